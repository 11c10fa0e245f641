package app.lobby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Reflection;

import app.databinding.CardsSettingsBinding;
import app.flow.CardDialogHelper;
import app.game.GameViewModel;
import app.game.SharedPrefs;
import app.text.TextChangeWatcher;

/**
 * Helper classes reach into this fragment's fields directly: SettingsToggleAction reads
 * preferences and activity, and IntentForwarder reads resultLauncher. These fields must stay
 * accessible to them. binding, activity and preferences stay null until B or A assigns them.
 */
public final class CardsSettingsFragment extends s3.f_2 {
    /**
     * Final and set once, at the end of the constructor. It wraps the same AtomicReference given
     * to the pre-attach listener. IntentForwarder passes each Intent it receives to its a method.
     */
    public final androidx.fragment.app.q_2 resultLauncher;
    /**
     * Null until B has found every required view. Each later read in B checks it, and reports
     * "binding" to e7.h.i if it is unset.
     */
    public CardsSettingsBinding binding;
    public AppCompatActivity activity;
    /**
     * Created in A from the activity. Every read here and in SettingsToggleAction checks it for
     * null under the name "mSharedPreferences", and then goes through its nested preferences
     * object or its helper methods.
     */
    public SharedPrefs preferences;
    /** The same prefs, under the name the sheet's listeners and UiStateHandler read. */
    public SharedPrefs mSharedPreferences;

    /**
     * ViewModelLazy resolves the GameViewModel when its value is first requested, using the three
     * FragmentOwnerLambda producers built in the constructor.
     */
    public final ViewModelLazy<GameViewModel> viewModel;
    /**
     * Starts empty and is replaced in A by the stored "PlayerName". B copies it into the name
     * field before the text watcher is attached, so that copy is not seen as a user edit.
     */
    public String playerName = "";
    /**
     * Index into the four picture cards built in B. A stored "PlayerPicture" outside 0 to 3 selects
     * the third card, whose picture the main screen shows for such values. The default 0 selects the first card.
     */
    public int selectedPicture;

    /**
     * The result registration is done here, in the constructor, to meet the rule stated in the
     * exception message below: registration has to happen before the fragment is created.
     */
    public CardsSettingsFragment() {
        // The three lambdas differ only by the number passed with this fragment.
        FragmentOwnerLambda storeOwner = new FragmentOwnerLambda(4, this);
        FragmentOwnerLambda factoryOwner = new FragmentOwnerLambda(5, this);
        FragmentOwnerLambda extrasOwner = new FragmentOwnerLambda(6, this);
        // ViewModelLazy receives the owners built with 4, 6 and 5, in that order, not in the order they
        // were created above.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GameViewModel.class), storeOwner, extrasOwner, factoryOwner);

        // Activity result registration, done before the fragment is created
        androidx.fragment.app.K_2 contract = new androidx.fragment.app.K_2(3);
        // The contract, callback and registryProvider are all handed to the pre-attach listener
        // below; none of them is kept on the fragment.
        a5.c_2 callback = new a5.c_2(17);
        G5.c_2 registryProvider = new G5.c_2(this, 29);
        // If a_3 is above 1, the constructor throws IllegalStateException before any launcher
        // exists, so the fragment cannot be built at all in that state.
        if (a_3 > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference atomicReference;
        // Both variables hold one AtomicReference object, shared by the listener and
        // resultLauncher, so both see the same contents.
        AtomicReference atomicReference2 = atomicReference = new AtomicReference<>();
        androidx.fragment.app.t_2 preAttachListener = new androidx.fragment.app.t_2(this, registryProvider, atomicReference, contract, callback);
        // With a_3 at 0 or 1 the listener's a() runs at once; with a negative a_3 the listener is
        // queued in k0 instead.
        if (a_3 >= 0) {
            preAttachListener.a();
        } else {
            k0.add(preAttachListener);
        }
        // Created last, wrapping the reference already handed to the listener.
        this.resultLauncher = new androidx.fragment.app.q_2(atomicReference2);
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        // The result of M() is cast to AppCompatActivity; a host of any other type fails with
        // ClassCastException.
        AppCompatActivity gameActivity2 = (AppCompatActivity) M();
        this.activity = gameActivity2;
        SharedPrefs sharedPrefs = new SharedPrefs(gameActivity2);
        this.preferences = sharedPrefs;
        // Both fields point to one SharedPrefs instance, so a write through either one is seen
        // through the other.
        this.mSharedPreferences = sharedPrefs;
        this.playerName = sharedPrefs.getString("PlayerName");
        SharedPrefs sharedPrefs2 = this.preferences;
        if (sharedPrefs2 == null) {
            e7.h.i("mSharedPreferences");
            throw null;
        }
        int picture = sharedPrefs2.preferences.getInt("PlayerPicture", 0);
        // For example, a stored 7 or -1 yields 2, while 3 stays 3. This keeps pictureCards.get in
        // B inside the four-element list.
        this.selectedPicture = picture >= 0 && picture <= 3 ? picture : 2;
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        e7.h.e(layoutInflater, "inflater");
        // Inflated with a null parent and attach false. The root is returned to the caller instead
        // of being added to any parent here.
        View viewInflate = n().inflate(2131492900, (ViewGroup) null, false);
        // i is set to each id just before that id's lookup, so when a lookup returns null, the
        // throw after the nested ifs names that view. For example, a null at 2131296402 reports
        // that id's resource name.
        int i = 2131296373;
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) a.a_2.j(viewInflate, 2131296373);
        if (bottomSheetDragHandleView != null) {
            i = 2131296402;
            MaterialCardView materialCardView = (MaterialCardView) a.a_2.j(viewInflate, 2131296402);
            if (materialCardView != null) {
                i = 2131296403;
                MaterialCardView materialCardView2 = (MaterialCardView) a.a_2.j(viewInflate, 2131296403);
                if (materialCardView2 != null) {
                    i = 2131296404;
                    MaterialCardView materialCardView3 = (MaterialCardView) a.a_2.j(viewInflate, 2131296404);
                    if (materialCardView3 != null) {
                        i = 2131296405;
                        MaterialCardView materialCardView4 = (MaterialCardView) a.a_2.j(viewInflate, 2131296405);
                        if (materialCardView4 != null) {
                            i = 2131296725;
                            MaterialButton materialButton = (MaterialButton) a.a_2.j(viewInflate, 2131296725);
                            if (materialButton != null) {
                                i = 2131296726;
                                MaterialButton materialButton2 = (MaterialButton) a.a_2.j(viewInflate, 2131296726);
                                if (materialButton2 != null) {
                                    i = 2131296832;
                                    MaterialSwitch materialSwitch = (MaterialSwitch) a.a_2.j(viewInflate, 2131296832);
                                    if (materialSwitch != null) {
                                        i = 2131296833;
                                        MaterialSwitch materialSwitch2 = (MaterialSwitch) a.a_2.j(viewInflate, 2131296833);
                                        if (materialSwitch2 != null) {
                                            i = 2131296834;
                                            MaterialSwitch materialSwitch3 = (MaterialSwitch) a.a_2.j(viewInflate, 2131296834);
                                            if (materialSwitch3 != null) {
                                                i = 2131296835;
                                                MaterialSwitch materialSwitch4 = (MaterialSwitch) a.a_2.j(viewInflate, 2131296835);
                                                if (materialSwitch4 != null) {
                                                    i = 2131296838;
                                                    MaterialSwitch materialSwitch5 = (MaterialSwitch) a.a_2.j(viewInflate, 2131296838);
                                                    if (materialSwitch5 != null) {
                                                        i = 2131296875;
                                                        TextInputLayout textInputLayout = (TextInputLayout) a.a_2.j(viewInflate, 2131296875);
                                                        if (textInputLayout != null) {
                                                            i = 2131296861;
                                                            TextView textView = (TextView) a.a_2.j(viewInflate, 2131296861);
                                                            if (textView != null) {
                                                                // The drag handle and the TextView at 2131296861
                                                                // must be present, but they are not passed to
                                                                // CardsSettingsBinding. Only the four cards, two
                                                                // buttons, five switches and the text input layout
                                                                // are passed.
                                                                this.binding = new CardsSettingsBinding((RelativeLayout) viewInflate, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialButton, materialButton2, materialSwitch, materialSwitch2, materialSwitch3, materialSwitch4, materialSwitch5, textInputLayout);
                                                                // Called right after binding is assigned and before
                                                                // any view is restored from prefs; the
                                                                // ObserveCoroutine receives this fragment.
                                                                n7.G_2.t(S_2.f(this), null, new ObserveCoroutine(this), 3);
                                                                CardsSettingsBinding cardsSettingsBinding = this.binding;
                                                                if (cardsSettingsBinding == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                SharedPrefs sharedPrefs = this.preferences;
                                                                if (sharedPrefs == null) {
                                                                    e7.h.i("mSharedPreferences");
                                                                    throw null;
                                                                }
                                                                // Stored switch states are applied before any
                                                                // listener is attached further down. Restoring them
                                                                // therefore does not fire CardSetToggleListener and
                                                                // does not write back to prefs.
                                                                boolean z = sharedPrefs.preferences.getBoolean("community_cards", false);
                                                                cardsSettingsBinding.communityCardsSwitch.setChecked(z);
                                                                SharedPrefs sharedPrefs2 = this.preferences;
                                                                if (sharedPrefs2 == null) {
                                                                    e7.h.i("mSharedPreferences");
                                                                    throw null;
                                                                }
                                                                // family_pack gates two things. The family switch
                                                                // shows checked only when both family_pack and
                                                                // family_cards are true, and the base switch is
                                                                // enabled only when family_pack is true.
                                                                boolean z2 = sharedPrefs2.preferences.getBoolean("family_pack", false);
                                                                CardsSettingsBinding cardsSettingsBinding2 = this.binding;
                                                                if (cardsSettingsBinding2 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                SharedPrefs sharedPrefs3 = this.preferences;
                                                                if (sharedPrefs3 == null) {
                                                                    e7.h.i("mSharedPreferences");
                                                                    throw null;
                                                                }
                                                                // Example: family_cards true with family_pack false
                                                                // gives z3 false, so the family switch appears off
                                                                // even though its stored flag is on.
                                                                boolean z3 = sharedPrefs3.preferences.getBoolean("family_cards", false) ? z2 : false;
                                                                cardsSettingsBinding2.familyCardsSwitch.setChecked(z3);
                                                                CardsSettingsBinding cardsSettingsBinding3 = this.binding;
                                                                if (cardsSettingsBinding3 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                // The enabled state comes from family_pack, but the
                                                                // checked state set next comes from base_cards
                                                                // alone, so a disabled base switch can still show
                                                                // checked.
                                                                cardsSettingsBinding3.baseCardsSwitch.setEnabled(z2);
                                                                CardsSettingsBinding cardsSettingsBinding4 = this.binding;
                                                                if (cardsSettingsBinding4 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                SharedPrefs sharedPrefs4 = this.preferences;
                                                                if (sharedPrefs4 == null) {
                                                                    e7.h.i("mSharedPreferences");
                                                                    throw null;
                                                                }
                                                                boolean z4 = sharedPrefs4.preferences.getBoolean("base_cards", false);
                                                                cardsSettingsBinding4.baseCardsSwitch.setChecked(z4);
                                                                CardsSettingsBinding cardsSettingsBinding5 = this.binding;
                                                                if (cardsSettingsBinding5 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                MaterialCardView materialCardView5 = cardsSettingsBinding5.pictureCardOne;
                                                                MaterialCardView materialCardView6 = cardsSettingsBinding5.pictureCardTwo;
                                                                MaterialCardView materialCardView7 = cardsSettingsBinding5.pictureCardThree;
                                                                // The cards and pictureResources are parallel lists:
                                                                // the card at index k pairs with the resource at
                                                                // index k. The two arrays must stay in the same
                                                                // order and the same length of four.
                                                                List pictureCards = R6.i_2.r(new MaterialCardView[]{materialCardView5, materialCardView6, materialCardView7, cardsSettingsBinding5.pictureCardFour});
                                                                List pictureResources = R6.i_2.r(new Integer[]{2131230990, 2131230991, 2131230899, 2131230900});
                                                                CardsSettingsBinding cardsSettingsBinding6 = this.binding;
                                                                if (cardsSettingsBinding6 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                TextView editText = cardsSettingsBinding6.playerNameLayout.getEditText();
                                                                if (editText != null) {
                                                                    // Filled before the TextChangeWatcher is added
                                                                    // below, so putting in the stored name does not
                                                                    // reach the watcher.
                                                                    editText.setText(this.playerName);
                                                                }
                                                                ((MaterialCardView) pictureCards.get(this.selectedPicture)).setChecked(true);
                                                                Iterator it = pictureCards.iterator();
                                                                while (it.hasNext()) {
                                                                    MaterialCardView materialCardView8 = (MaterialCardView) it.next();
                                                                    // Each card gets its own listener, which holds the
                                                                    // full card list, the card itself, this fragment and
                                                                    // the resource list.
                                                                    materialCardView8.setOnClickListener(new PictureSelectListener(pictureCards, materialCardView8, this, pictureResources));
                                                                }
                                                                CardsSettingsBinding cardsSettingsBinding7 = this.binding;
                                                                if (cardsSettingsBinding7 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                TextView editText2 = cardsSettingsBinding7.playerNameLayout.getEditText();
                                                                if (editText2 != null) {
                                                                    // Kind 2 selects this watcher's behavior. It is
                                                                    // attached only after the initial text is in place.
                                                                    editText2.addTextChangedListener(new TextChangeWatcher(this, 2));
                                                                }
                                                                CardsSettingsBinding cardsSettingsBinding8 = this.binding;
                                                                if (cardsSettingsBinding8 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                // The two menu buttons share GamesMenuListener and
                                                                // differ only by the 0 or 1 passed with the
                                                                // fragment.
                                                                cardsSettingsBinding8.firstMenuButton.setOnClickListener(new GamesMenuListener(this, 0));
                                                                CardsSettingsBinding cardsSettingsBinding9 = this.binding;
                                                                if (cardsSettingsBinding9 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                cardsSettingsBinding9.secondMenuButton.setOnClickListener(new GamesMenuListener(this, 1));
                                                                CardsSettingsBinding cardsSettingsBinding10 = this.binding;
                                                                if (cardsSettingsBinding10 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                // Five switches share CardSetToggleListener with
                                                                // kinds 0 to 4: base, community, option, extra
                                                                // option and family, in that order. Changing a kind
                                                                // number changes which handler a switch gets.
                                                                cardsSettingsBinding10.baseCardsSwitch.setOnCheckedChangeListener(new CardSetToggleListener(this, 0));
                                                                CardsSettingsBinding cardsSettingsBinding11 = this.binding;
                                                                if (cardsSettingsBinding11 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                cardsSettingsBinding11.communityCardsSwitch.setOnCheckedChangeListener(new CardSetToggleListener(this, 1));
                                                                CardsSettingsBinding cardsSettingsBinding12 = this.binding;
                                                                if (cardsSettingsBinding12 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                final int i4 = 2;
                                                                cardsSettingsBinding12.optionSwitch.setOnCheckedChangeListener(new CardSetToggleListener(this, i4));
                                                                CardsSettingsBinding cardsSettingsBinding13 = this.binding;
                                                                if (cardsSettingsBinding13 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                final int i5 = 3;
                                                                cardsSettingsBinding13.extraOptionSwitch.setOnCheckedChangeListener(new CardSetToggleListener(this, i5));
                                                                CardsSettingsBinding cardsSettingsBinding14 = this.binding;
                                                                if (cardsSettingsBinding14 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                final int i6 = 4;
                                                                cardsSettingsBinding14.familyCardsSwitch.setOnCheckedChangeListener(new CardSetToggleListener(this, i6));
                                                                CardsSettingsBinding cardsSettingsBinding15 = this.binding;
                                                                if (cardsSettingsBinding15 == null) {
                                                                    e7.h.i("binding");
                                                                    throw null;
                                                                }
                                                                RelativeLayout relativeLayout = cardsSettingsBinding15.root;
                                                                // The binding root is the inflated RelativeLayout
                                                                // and becomes the view this method returns.
                                                                e7.h.d(relativeLayout, "getRoot(...)");
                                                                return relativeLayout;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. i then holds the missing view's id, and
        // getResourceName turns that id into the exception text.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void I() {
        super.I();
        AppCompatActivity gameActivity2 = this.activity;
        if (gameActivity2 == null) {
            e7.h.i("activity");
            throw null;
        }
        // The result of U() is cast to BottomSheetDialog and passed along with the activity.
        CardDialogHelper.setupBottomSheet(gameActivity2, (BottomSheetDialog) U());
    }
}

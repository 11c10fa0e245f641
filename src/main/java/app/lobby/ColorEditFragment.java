package app.lobby;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.game.SharedPrefs;

import com.google.android.gms.internal.games_v2.zzce;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrazo.cardsgame.R;

import e7.h;

import editor.ColorEditBinding;

import androidx.appcompat.app.AppCompatActivity;

import games.GamesClientProvider;

import a.a_2;

import l7.n_2;

import base.BaseDialogFragment;

public final class ColorEditFragment extends BaseDialogFragment {
    public AppCompatActivity activity;
    public ColorEditBinding binding;
    public SharedPrefs sharedPreferences;
    public J4.c_2 database;
    public zzce gamesClient;
    /**
     * Text from the "stringEdit" argument; when it is non-null an existing entry is being edited,
     * which B prefills and for which it locks the type controls.
     */
    public String question;
    /**
     * Value of the "colorSel" argument; B recognises only "Black" and "White", and null selects
     * black.
     */
    public String colorSelection;

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        this.activity = (AppCompatActivity) M();
        this.sharedPreferences = new SharedPrefs(this.activity);
        this.database = J4.c_2.a();
        // gamesClient is set only when activity is non-null; otherwise A ends in throw null, a
        // NullPointerException.
        if (this.activity != null) {
            this.gamesClient = GamesClientProvider.getClient();
        } else {
            h.i("activity");
            throw null;
        }
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        h.e(layoutInflater, "inflater");
        // The layout is inflated with no parent, and each required view is then looked up in turn.
        // i is set to the ID about to be looked up, so the exception at the end can name the first
        // one that is missing.
        View inflate = n().inflate(2131492901, null, false);

        int i = 2131296368;
        MaterialButton button = (MaterialButton) a_2.j(inflate, 2131296368);
        if (button != null) {
            i = 2131296373;
            BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) a_2.j(inflate, 2131296373);
            if (bottomSheetDragHandleView != null) {
                i = 2131296422;
                MaterialSwitch materialSwitch = (MaterialSwitch) a_2.j(inflate, 2131296422);
                if (materialSwitch != null) {
                    i = 2131296609;
                    MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) a_2.j(inflate, 2131296609);
                    if (materialButtonToggleGroup != null) {
                        // The inflated root itself is the RelativeLayout kept in the binding and
                        // returned from B.
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        i = 2131296759;
                        MaterialButton button2 = (MaterialButton) a_2.j(inflate, 2131296759);
                        if (button2 != null) {
                            i = 2131296872;
                            TextInputLayout textInputLayout = (TextInputLayout) a_2.j(inflate, 2131296872);
                            if (textInputLayout != null) {
                                i = 2131296861;
                                TextView textView = (TextView) a_2.j(inflate, 2131296861);
                                if (textView != null) {
                                    i = 2131296928;
                                    MaterialButton button3 = (MaterialButton) a_2.j(inflate, 2131296928);
                                    if (button3 != null) {
                                        // The drag handle and the TextView found above must exist
                                        // for B to succeed, but they are not passed into the
                                        // binding.
                                        this.binding = new ColorEditBinding(relativeLayout, button, materialSwitch, materialButtonToggleGroup, button2, textInputLayout, button3);
                                        // The dialog held in y0 can be null at this point; the
                                        // show listener is attached only when it is not.
                                        Dialog dialog = this.y0;
                                        if (dialog != null) {
                                            dialog.setOnShowListener(new BottomSheetShowListener());
                                        }
                                        Bundle bundle = this.f;
                                        this.question = bundle != null ? bundle.getString("stringEdit") : null;

                                        Bundle bundle2 = this.f;
                                        this.colorSelection = bundle2 != null ? bundle2.getString("colorSel") : null;

                                        // Editing an existing entry: prefill the text and lock the other options
                                        if (this.question != null) {
                                            ColorEditBinding e = this.binding;
                                            if (e == null) {
                                                h.i("binding");
                                                throw null;
                                            }

                                            TextView editText = ((TextInputLayout) e.textInputLayout).getEditText();
                                            if (editText != null) {
                                                String str = this.question;
                                                h.b(str);
                                                // The prefilled text goes through the same n_2.F
                                                // call with "%1$s" and "_" as the hint below, so
                                                // stored and sample texts are displayed alike.
                                                editText.setText(n_2.F(str, "%1$s", "_"));
                                            }
                                            ColorEditBinding e2 = this.binding;
                                            if (e2 == null) {
                                                h.i("binding");
                                                throw null;
                                            }
                                            ((MaterialButtonToggleGroup) e2.colorToggleGroup).setEnabled(false);
                                            ColorEditBinding e3 = this.binding;
                                            if (e3 == null) {
                                                h.i("binding");
                                                throw null;
                                            }
                                            ((MaterialSwitch) e3.optionSwitch).setEnabled(false);
                                        }
                                        ColorEditBinding e4 = this.binding;
                                        if (e4 == null) {
                                            h.i("binding");
                                            throw null;
                                        }

                                        TextInputLayout textInputLayout2 = (TextInputLayout) e4.textInputLayout;
                                        TextView editText2 = textInputLayout2.getEditText();
                                        if (editText2 != null) {
                                            // The hint is an entry that R6.g_2.b0 picks from a
                                            // string-array resource; as an EditText hint it shows
                                            // only while the field is empty.
                                            String[] stringArray = q().getStringArray(2130903040);
                                            h.d(stringArray, "getStringArray(...)");
                                            Object b0 = R6.g_2.b0(stringArray, g7.d_2.a);
                                            h.d(b0, "random(...)");
                                            editText2.setHint(n_2.F((String) b0, "%1$s", "_"));
                                        }
                                        TextView editText3 = textInputLayout2.getEditText();
                                        if (editText3 != null) {
                                            // The watcher is added after the prefill above, so
                                            // setting the existing text does not reach
                                            // EditWatcher; only later edits do.
                                            editText3.addTextChangedListener(new EditWatcher(e4, this));
                                        }
                                        ((MaterialButtonToggleGroup) e4.colorToggleGroup).setSelectionRequired(true);
                                        // With selection required and single selection, once a
                                        // button is checked exactly one of black and white stays
                                        // checked, and tapping the checked one does not clear it.
                                        MaterialButtonToggleGroup materialButtonToggleGroup3 = (MaterialButtonToggleGroup) e4.colorToggleGroup;
                                        materialButtonToggleGroup3.setSingleSelection(true);
                                        // Example: "White" checks whiteButton, while null or
                                        // "Black" checks blackButton. Any other value, say "Red",
                                        // checks nothing, so getCheckedButtonId returns View.NO_ID
                                        // and the kind-0 listener runs below.
                                        String str2 = this.colorSelection;
                                        if (str2 == null) {
                                            materialButtonToggleGroup3.check(R.id.blackButton);
                                        } else if (str2.equals("Black")) {
                                            materialButtonToggleGroup3.check(R.id.blackButton);
                                        } else if (str2.equals("White")) {
                                            materialButtonToggleGroup3.check(R.id.whiteButton);
                                        }
                                        ((MaterialButton) e4.blackButton).setOnClickListener(new WordListClickListener(e4, this, 0));
                                        ((MaterialButton) e4.whiteButton).setOnClickListener(new WordListClickListener(e4, this, 1));
                                        ((MaterialButton) e4.actionButton).setOnClickListener(new WordListClickListener(e4, this, 2));
                                        // check() above fires no click, so the counter, hint and
                                        // helper text of the checked type are set here.
                                        new WordListClickListener(e4, this, materialButtonToggleGroup3.getCheckedButtonId() == R.id.whiteButton ? 1 : 0).onClick(null);
                                        ColorEditBinding e5 = this.binding;
                                        if (e5 == null) {
                                            h.i("binding");
                                            throw null;
                                        }
                                        RelativeLayout relativeLayout2 = (RelativeLayout) e5.root;
                                        h.d(relativeLayout2, "getRoot(...)");
                                        return relativeLayout2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; getResourceName turns the ID last stored in
        // i into its resource name for the message.
        String valueOf = String.valueOf(inflate.getResources().getResourceName(i));
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }

    @Override
    public final void E() {
        super.E();
        WhiteBlackListSheet whiteBlackListSheet = new WhiteBlackListSheet();
        androidx.fragment.app.FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            // The list sheet comes back with the saved cards: the one left detached when the
            // editor opened is dropped first, so edits do not pile up detached sheets. Nothing is
            // shown when the editor goes with its activity.
            androidx.fragment.app.FragmentManager manager = fragmentActivity.getSupportFragmentManager();
            // Committing a transaction after the state is saved throws IllegalStateException, so
            // nothing is removed or added in that case.
            if (manager.isStateSaved() || fragmentActivity.isFinishing()) {
                return;
            }
            androidx.fragment.app.Fragment listSheet = manager.findFragmentByTag("Manage");
            if (listSheet != null) {
                manager.beginTransaction().remove(listSheet).commit();
            }
            // W gets the same "Manage" tag that findFragmentByTag looks for, so the next edit
            // finds this sheet and removes it.
            whiteBlackListSheet.W(manager, "Manage");
        } else {
            h.i("activity");
            throw null;
        }
    }

    @Override
    public final void I() {
        super.I();
        // If U() holds no view with this ID, the sheet keeps the state it opened in; otherwise its
        // BottomSheetBehavior is set to expanded.
        View findViewById = U().findViewById(2131296474);
        if (findViewById != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
            h.d(behavior, "from(...)");
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}

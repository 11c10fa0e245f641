package app.lobby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.cardgame.ui.WordListAdapter;
import app.databinding.ColorListViews;
import app.game.SharedPrefs;
import listeners.ButtonClickListener;

import com.ralrazo.cardsgame.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public final class WhiteBlackListSheet extends s3.f_2 {
    /**
     * Set in B only after every required view is found; before that it is null, and each read of
     * it ends in a throw.
     */
    public ColorListViews binding;
    public AppCompatActivity hostActivity;
    /**
     * Created in A from the host activity; B reads both lists through it.
     */
    public SharedPrefs sharedPrefs;
    /**
     * Built in B for the White key whether or not that list is empty, but attached to
     * recyclerWhite only when the list has entries.
     */
    public WordListAdapter whiteAdapter;
    /**
     * Built in B for the Black key in every case, but attached to recyclerBlack only when the
     * Black list has entries.
     */
    public WordListAdapter blackAdapter;

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        // The result of M() is cast to AppCompatActivity, so a host of another type fails here
        // with ClassCastException before SharedPrefs is built.
        AppCompatActivity gameActivity2 = (AppCompatActivity) M();
        this.hostActivity = gameActivity2;
        this.sharedPrefs = new SharedPrefs(gameActivity2);
    }

    // Binds the sheet's views and shows each list, or its empty text when it has no entries.
    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        e7.h.e(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the inflated root itself is returned
        // and later bound.
        View inflate = n().inflate(R.layout.color_word_list, null, false);
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // throw at the end names that view; e.g. a layout lacking recycler_white leaves missingId
        // at R.id.recycler_white.
        int missingId = R.id.btn_cancel_dialog;
        TextView textView = (TextView) a.a_2.j(inflate, R.id.btn_cancel_dialog);
        if (textView != null) {
            missingId = R.id.drag_handle;
            // The drag handle is only checked for presence and is not passed into ColorListViews;
            // the same holds for the sample text view further down.
            if (((BottomSheetDragHandleView) a.a_2.j(inflate, R.id.drag_handle)) != null) {
                missingId = R.id.list_sign_in_google;
                MaterialButton materialButton = (MaterialButton) a.a_2.j(inflate, R.id.list_sign_in_google);
                if (materialButton != null) {
                    missingId = R.id.nickname;
                    TextView textView2 = (TextView) a.a_2.j(inflate, R.id.nickname);
                    if (textView2 != null) {
                        missingId = R.id.permissions;
                        TextView textView3 = (TextView) a.a_2.j(inflate, R.id.permissions);
                        if (textView3 != null) {
                            missingId = R.id.recycler_black;
                            RecyclerView recyclerView = (RecyclerView) a.a_2.j(inflate, R.id.recycler_black);
                            if (recyclerView != null) {
                                missingId = R.id.recycler_white;
                                RecyclerView recyclerView2 = (RecyclerView) a.a_2.j(inflate, R.id.recycler_white);
                                if (recyclerView2 != null) {
                                    missingId = R.id.sample_dialog_with_non_normative_colors;
                                    if (((TextView) a.a_2.j(inflate, R.id.sample_dialog_with_non_normative_colors)) != null) {
                                        missingId = R.id.title;
                                        TextView textView4 = (TextView) a.a_2.j(inflate, R.id.title);
                                        if (textView4 != null) {
                                            // The root is cast to RelativeLayout, so the layout's
                                            // top element must be one, and the argument order must
                                            // match the ColorListViews constructor.
                                            this.binding = new ColorListViews((RelativeLayout) inflate, textView, materialButton, textView2, textView3, recyclerView, recyclerView2, textView4);
                                            SharedPrefs sharedPrefs = this.sharedPrefs;
                                            if (sharedPrefs == null) {
                                                e7.h.i("mSharedPreferences");
                                                throw null;
                                            }
                                            // Lists are read under the keys White and Black, and
                                            // the same strings are passed to the two adapters, so
                                            // renaming a key in one place means renaming it in
                                            // both.
                                            List<String> whiteList = sharedPrefs.getList("White");
                                            SharedPrefs sharedPrefs2 = this.sharedPrefs;
                                            if (sharedPrefs2 == null) {
                                                e7.h.i("mSharedPreferences");
                                                throw null;
                                            }
                                            List<String> blackList = sharedPrefs2.getList("Black");
                                            ColorListViews colorListViews = this.binding;
                                            if (colorListViews == null) {
                                                e7.h.i("binding");
                                                throw null;
                                            }
                                            // The list size is the format argument of the
                                            // whitelist string; e.g. a White list of 3 entries
                                            // passes 3, and an empty list still shows a label with
                                            // 0.
                                            String whiteCountLabel = getString(R.string.whitelist, whiteList.size());
                                            TextView textView5 = colorListViews.whiteCountText;
                                            textView5.setText(whiteCountLabel);
                                            ColorListViews colorListViews2 = this.binding;
                                            if (colorListViews2 == null) {
                                                e7.h.i("binding");
                                                throw null;
                                            }
                                            String blackCountLabel = getString(R.string.blacklist, blackList.size());
                                            TextView textView6 = colorListViews2.blackCountText;
                                            textView6.setText(blackCountLabel);
                                            ColorListViews colorListViews3 = this.binding;
                                            if (colorListViews3 == null) {
                                                e7.h.i("binding");
                                                throw null;
                                            }
                                            // Both adapters are created before the emptiness
                                            // checks, so each field is set either way; each
                                            // receives its key, the binding and this sheet.
                                            this.blackAdapter = new WordListAdapter("Black", colorListViews3, this);
                                            ColorListViews colorListViews4 = this.binding;
                                            if (colorListViews4 == null) {
                                                e7.h.i("binding");
                                                throw null;
                                            }
                                            this.whiteAdapter = new WordListAdapter("White", colorListViews4, this);
                                            // An empty Black list shows emptyBText (visibility 0
                                            // is visible) and leaves recyclerBlack without an
                                            // adapter and with its visibility untouched; otherwise
                                            // the adapter is attached and the list made visible.
                                            boolean isEmpty = blackList.isEmpty();
                                            if (isEmpty) {
                                                ColorListViews colorListViews5 = this.binding;
                                                if (colorListViews5 == null) {
                                                    e7.h.i("binding");
                                                    throw null;
                                                }
                                                TextView textView7 = colorListViews5.emptyBText;
                                                e7.h.d(textView7, "emptyBText");
                                                textView7.setVisibility(0);
                                            } else {
                                                ColorListViews colorListViews6 = this.binding;
                                                if (colorListViews6 == null) {
                                                    e7.h.i("binding");
                                                    throw null;
                                                }
                                                WordListAdapter wordListAdapter = this.blackAdapter;
                                                if (wordListAdapter == null) {
                                                    e7.h.i("bAdapter");
                                                    throw null;
                                                }
                                                colorListViews6.recyclerBlack.setAdapter(wordListAdapter);
                                                ColorListViews colorListViews7 = this.binding;
                                                if (colorListViews7 == null) {
                                                    e7.h.i("binding");
                                                    throw null;
                                                }
                                                RecyclerView recyclerView4 = colorListViews7.recyclerBlack;
                                                e7.h.d(recyclerView4, "recyclerBlack");
                                                recyclerView4.setVisibility(0);
                                            }
                                            // White tests in the reverse order but follows the
                                            // same rule: entries attach whiteAdapter and show
                                            // recyclerWhite, and no entries show emptyWText.
                                            boolean isEmpty2 = whiteList.isEmpty();
                                            if (!isEmpty2) {
                                                ColorListViews colorListViews8 = this.binding;
                                                if (colorListViews8 == null) {
                                                    e7.h.i("binding");
                                                    throw null;
                                                }
                                                WordListAdapter wordListAdapter2 = this.whiteAdapter;
                                                if (wordListAdapter2 == null) {
                                                    e7.h.i("wAdapter");
                                                    throw null;
                                                }
                                                colorListViews8.recyclerWhite.setAdapter(wordListAdapter2);
                                                ColorListViews colorListViews9 = this.binding;
                                                if (colorListViews9 == null) {
                                                    e7.h.i("binding");
                                                    throw null;
                                                }
                                                RecyclerView recyclerView6 = colorListViews9.recyclerWhite;
                                                e7.h.d(recyclerView6, "recyclerWhite");
                                                recyclerView6.setVisibility(0);
                                            } else {
                                                ColorListViews colorListViews10 = this.binding;
                                                if (colorListViews10 == null) {
                                                    e7.h.i("binding");
                                                    throw null;
                                                }
                                                TextView textView8 = colorListViews10.emptyWText;
                                                e7.h.d(textView8, "emptyWText");
                                                textView8.setVisibility(0);
                                            }
                                            ColorListViews colorListViews11 = this.binding;
                                            if (colorListViews11 == null) {
                                                e7.h.i("binding");
                                                throw null;
                                            }
                                            // The action button is given a ButtonClickListener
                                            // built with this sheet and the value 6.
                                            colorListViews11.actionButton.setOnClickListener(new ButtonClickListener(this, 6));
                                            ColorListViews colorListViews12 = this.binding;
                                            if (colorListViews12 == null) {
                                                e7.h.i("binding");
                                                throw null;
                                            }
                                            // The bound root is returned as this sheet's view.
                                            RelativeLayout relativeLayout = colorListViews12.root;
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
        // Reached only when one of the nested lookups returned null; the message adds the resource
        // name for missingId, so the failing view is named rather than shown as a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void I() {
        super.I();
        // The Material sheet container is looked up by design_bottom_sheet on the result of U();
        // when it is absent, nothing changes.
        View bottomSheet = U().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            e7.h.d(behavior, "from(...)");
            // Setting STATE_EXPANDED opens the sheet fully each time this runs, instead of leaving
            // it at its collapsed peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}

/*
 * Handles clicks for the buttons of a SubscriptionSheetFragment, with the int given to the
 * constructor choosing what a click does. Some codes mark a family card pack as owned in the
 * owner's SharedPrefs and lock its controls. Others start a product purchase through the owner.
 * Two read the subscription button's label to either open the store's subscription page or ask the
 * owner's view model which products are owned, passing the answer on to a SubscriptionCallback.
 * One folds or unfolds the single-purchases section and re-expands the sheet in portrait. Every
 * branch reads the owner's binding, preferences and activity fields at click time, so these must
 * be set before the first click; a null one ends in throw null, a NullPointerException.
 */
package app.lobby;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.ExpandSheetRunnable;

import e7.h;

import subscription.SubscriptionBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.game.SharedPrefs;

import java.util.List;

/**
 * Holds no state beyond its two final fields, so the same instance can be attached to several
 * views.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector: 0 and 3 run the same family-pack steps, 1 and the default branch inspect
     * the subscription label, 2 toggles the single-purchases section, and 4 to 9 start purchases
     * in pairs. Any value outside 0 to 9, including a negative one, falls to the default branch.
     */
    public final int action;
    /**
     * The fragment every branch works on; its fields are read on each click rather than copied
     * here, so a binding assigned after construction is still seen.
     */
    public final SubscriptionSheetFragment owner;

    public ClickHandler(SubscriptionSheetFragment owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String string;

        switch (this.action) {
            case 0: {
                SubscriptionSheetFragment fragment = this.owner;
                h.e(fragment, "this$0");

                // Both flags are written before any view is touched, so if the binding turns out
                // null below, the owned state is already saved.
                SharedPrefs sharedPrefs = fragment.preferences;
                if (sharedPrefs != null) {
                    sharedPrefs.putBoolean("family_pack", true);
                    SharedPrefs sharedPrefs2 = fragment.preferences;
                    if (sharedPrefs2 != null) {
                        sharedPrefs2.putBoolean("family_cards", true);

                        SubscriptionBinding binding = fragment.binding;
                        if (binding == null) {
                            h.i("binding");
                            throw null;
                        }
                        // The pack checkbox is ticked and then disabled, and the family button
                        // gets a fixed string-resource label and is disabled too, so the unlocked
                        // pack cannot be clicked again from this sheet.
                        binding.familyCardPack.setChecked(true);
                        SubscriptionBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            h.i("binding");
                            throw null;
                        }
                        binding2.familyCardPack.setEnabled(false);
                        SubscriptionBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            h.i("binding");
                            throw null;
                        }
                        Context context = fragment.activity;
                        if (context != null) {
                            string = context.getString(2131820655);
                            binding3.familyButton.setText(string);
                            SubscriptionBinding binding4 = fragment.binding;
                            if (binding4 == null) {
                                h.i("binding");
                                throw null;
                            }
                            binding4.familyButton.setEnabled(false);
                        } else {
                            h.i("activity");
                            throw null;
                        }
                    } else {
                        h.i("mSharedPreferences");
                        throw null;
                    }
                } else {
                    h.i("mSharedPreferences");
                    throw null;
                }
                return;
            }
            case 1: {
                SubscriptionSheetFragment fragment2 = this.owner;
                h.e(fragment2, "this$0");

                SubscriptionBinding binding = fragment2.binding;
                if (binding == null) {
                    h.i("binding");
                    throw null;
                }
                // The label doubles as state: when h.a reports it matches the string resource
                // below, the click opens the store page instead of checking purchases.
                CharSequence text = binding.subscriptionButton.getText();
                Context context2 = fragment2.activity;
                if (context2 != null) {
                    if (h.a(text, context2.getString(2131820740))) {
                        Context ctx = fragment2.activity;
                        if (ctx != null) {
                            // Opens the store's subscription-management page for the full_subs
                            // subscription through a plain VIEW intent; startActivity throws
                            // ActivityNotFoundException if no app handles it.
                            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?sku=full_subs&package=com.ralrazo.cardsgame")));
                        } else {
                            h.i("activity");
                            throw null;
                        }
                    } else {
                        // The current value of purchasesState is handed to the callback, which
                        // looks for full_subs in it once the view model answers.
                        List value = (List) fragment2.getViewModel().getBilling().purchasesState.getValue();
                        // Asks about ads_free and own_quest; the Boolean answer goes to
                        // SubscriptionCallback kind 0, which picks the argument for startPurchase.
                        fragment2.getViewModel().checkPurchases(new String[]{"ads_free", "own_quest"}, new SubscriptionCallback(fragment2, value, 0));
                    }
                } else {
                    h.i("activity");
                    throw null;
                }
                return;
            }
            case 2: {
                SubscriptionSheetFragment fragment3 = this.owner;
                h.e(fragment3, "this$0");

                SubscriptionBinding binding = fragment3.binding;
                if (binding == null) {
                    h.i("binding");
                    throw null;
                }
                View view2 = binding.singlePurchasesLayout;
                h.d(view2, "singlePurchasesLayout");
                // Visibility 0 is View.VISIBLE. The drawable and the label below are both chosen
                // from the state before the toggle further down. Example: with the section
                // visible, the first drawable ID and the first string are used, and the section
                // then becomes GONE (8).
                boolean isVisible = view2.getVisibility() == 0;

                Context context3;
                int i = 2131230850;
                if (!isVisible) {
                    i = 2131230851;
                }

                SubscriptionBinding binding2 = fragment3.binding;
                if (binding2 == null) {
                    h.i("binding");
                    throw null;
                }
                View view3 = binding2.singlePurchasesLayout;
                h.d(view3, "singlePurchasesLayout");
                // Visibility is read again instead of reusing isVisible; nothing changes it in
                // between, so both checks agree.
                if (view3.getVisibility() == 0) {
                    context3 = fragment3.activity;
                    if (context3 == null) {
                        h.i("activity");
                        throw null;
                    }
                    string = context3.getString(2131820908);
                } else {
                    context3 = fragment3.activity;
                    if (context3 != null) {
                        string = context3.getString(2131820711);
                    } else {
                        h.i("activity");
                        throw null;
                    }
                }
                h.b(string);

                SubscriptionBinding binding3 = fragment3.binding;
                if (binding3 == null) {
                    h.i("binding");
                    throw null;
                }
                TextView title = binding3.singlePurchasesButton;
                title.setText(string);
                // Only the end drawable is set; the zeros leave the start, top and bottom
                // positions without a drawable.
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, i, 0);

                SubscriptionBinding binding4 = fragment3.binding;
                if (binding4 == null) {
                    h.i("binding");
                    throw null;
                }
                View view4 = binding4.singlePurchasesLayout;
                h.d(view4, "singlePurchasesLayout");
                SubscriptionBinding binding5 = fragment3.binding;
                if (binding5 == null) {
                    h.i("binding");
                    throw null;
                }
                View view5 = binding5.singlePurchasesLayout;
                h.d(view5, "singlePurchasesLayout");

                // Hide the section when it is shown, show it otherwise
                view4.setVisibility(((view5.getVisibility() == 0) ^ true) ? 0 : 8);

                // The cast throws ClassCastException if U() returns anything other than a
                // BottomSheetDialog.
                BottomSheetDialog dialog = (BottomSheetDialog) fragment3.U();
                Context ownerActivity = dialog.getOwnerActivity();
                // If no view with this ID is found, the owner activity is null, or the device is
                // not in portrait, the section still toggles but the sheet is not re-expanded.
                View findViewById = dialog.findViewById(2131296474);
                if (findViewById != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
                    h.d(behavior, "from(...)");

                    if (ownerActivity != null) {
                        Resources res = ownerActivity.getResources();
                        if (res != null) {
                            Configuration config = res.getConfiguration();
                            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; landscape skips
                            // the re-expansion.
                            if (config != null && config.orientation == 1) {
                                Looper looper = Looper.myLooper();
                                h.b(looper);
                                // Posting with zero delay on this thread's looper makes the
                                // runnable run after this click handler has returned, not inside
                                // it.
                                new Handler(looper).postDelayed(new ExpandSheetRunnable(8, findViewById, behavior), 0L);
                            }
                        }
                    }
                }
                return;
            }
            // Same steps as action 0: both family flags are written and the family controls are
            // locked.
            case 3: {
                SubscriptionSheetFragment fragment4 = this.owner;
                h.e(fragment4, "this$0");

                SharedPrefs sharedPrefs = fragment4.preferences;
                if (sharedPrefs != null) {
                    sharedPrefs.putBoolean("family_pack", true);
                    SharedPrefs sharedPrefs2 = fragment4.preferences;
                    if (sharedPrefs2 != null) {
                        sharedPrefs2.putBoolean("family_cards", true);

                        SubscriptionBinding binding = fragment4.binding;
                        if (binding == null) {
                            h.i("binding");
                            throw null;
                        }
                        binding.familyCardPack.setChecked(true);
                        SubscriptionBinding binding2 = fragment4.binding;
                        if (binding2 == null) {
                            h.i("binding");
                            throw null;
                        }
                        binding2.familyCardPack.setEnabled(false);
                        SubscriptionBinding binding3 = fragment4.binding;
                        if (binding3 == null) {
                            h.i("binding");
                            throw null;
                        }
                        Context context = fragment4.activity;
                        if (context != null) {
                            string = context.getString(2131820655);
                            binding3.familyButton.setText(string);
                            SubscriptionBinding binding4 = fragment4.binding;
                            if (binding4 == null) {
                                h.i("binding");
                                throw null;
                            }
                            binding4.familyButton.setEnabled(false);
                        } else {
                            h.i("activity");
                            throw null;
                        }
                    } else {
                        h.i("mSharedPreferences");
                        throw null;
                    }
                } else {
                    h.i("mSharedPreferences");
                    throw null;
                }
                return;
            }
            // Actions 4 to 9 only delegate to purchaseProduct, two codes for each product ID:
            // xmas_pack, ads_free and own_quest.
            case 4:
                h.e(this.owner, "this$0");
                this.owner.purchaseProduct("xmas_pack");
                return;
            case 5:
                h.e(this.owner, "this$0");
                this.owner.purchaseProduct("xmas_pack");
                return;
            case 6:
                h.e(this.owner, "this$0");
                this.owner.purchaseProduct("ads_free");
                return;
            case 7:
                h.e(this.owner, "this$0");
                this.owner.purchaseProduct("ads_free");
                return;
            case 8:
                h.e(this.owner, "this$0");
                this.owner.purchaseProduct("own_quest");
                return;
            case 9:
                h.e(this.owner, "this$0");
                this.owner.purchaseProduct("own_quest");
                return;
            // Like action 1, but nothing happens when the label matches the string resource: no
            // store page opens. Otherwise the purchase check reports to SubscriptionCallback kind
            // 1.
            default: {
                SubscriptionSheetFragment fragment5 = this.owner;
                h.e(fragment5, "this$0");

                SubscriptionBinding binding = fragment5.binding;
                if (binding == null) {
                    h.i("binding");
                    throw null;
                }
                CharSequence text2 = binding.subscriptionButton.getText();
                Context context4 = fragment5.activity;
                if (context4 != null) {
                    if (!h.a(text2, context4.getString(2131820740))) {
                        List value = (List) fragment5.getViewModel().getBilling().purchasesState.getValue();
                        fragment5.getViewModel().checkPurchases(new String[]{"ads_free", "own_quest"}, new SubscriptionCallback(fragment5, value, 1));
                    }
                } else {
                    h.i("activity");
                    throw null;
                }
                return;
            }
        }
    }
}

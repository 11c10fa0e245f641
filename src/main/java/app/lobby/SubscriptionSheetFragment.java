package app.lobby;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.S_2;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;
import app.flow.BillingManager;
import app.flow.CardDialogHelper;
import app.game.GameViewModel;
import app.game.SharedPrefs;
import subscription.SubscriptionBinding;
import products.ProductDetailsModel;
import products.SubscriptionHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import base.BaseDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.lifecycle.ViewModelLazy;
import views.ViewFinder;

public final class SubscriptionSheetFragment extends BaseDialogFragment {
    /**
     * Set in A and read by B, I, buildPriceText and SubscriptionStateLambda, so it is null until A
     * has run.
     */
    public AppCompatActivity activity;
    /**
     * Assigned only after every required view has been found in B; SubscriptionStateLambda writes
     * into its views, so it must not run before then.
     */
    public SubscriptionBinding binding;
    public SharedPrefs preferences;
    /**
     * Resolved on the first getValue in getViewModel, so no view model is created in the
     * constructor itself.
     */
    private final ViewModelLazy<GameViewModel> viewModel;

    public SubscriptionSheetFragment() {
        KClass vmClass$iv = Reflection.getOrCreateKotlinClass(GameViewModel.class);
        FragmentOwnerLambda ownerProducer$iv = new FragmentOwnerLambda(7, this);
        FragmentOwnerLambda extrasProducer$iv = new FragmentOwnerLambda(8, this);
        // ViewModelLazy takes the store producer, the factory producer and the extras producer in
        // that order, so the lambda tagged 9 goes third even though the one tagged 8 is built
        // first.
        this.viewModel = new ViewModelLazy(vmClass$iv, ownerProducer$iv, new FragmentOwnerLambda(9, this), extrasProducer$iv);
    }

    /** Builds the price line with the regular price struck through. */
    public static final SpannableString buildPriceText(SubscriptionSheetFragment fragment, String regularPrice, String discountPrice) {
        Context context = fragment.activity;
        // The regular and discount prices are formatted into an inner string, which is then
        // formatted into the outer one. The strike is placed by searching the final text rather
        // than by fixed offsets.
        String text = context.getString(2131820921, context.getString(2131820922, regularPrice, discountPrice));
        SpannableString spannable = new SpannableString(text);
        // indexOf gives -1 when the price is absent; the strike then starts at 0
        int monthPriceStartIndex = text.indexOf(regularPrice);
        if (monthPriceStartIndex < 0) {
            monthPriceStartIndex = 0;
        }
        // The end is clamped to the text length. Example: a 5-character regular price found at
        // index 12 gives a strike from 12 to 17. If the price is not found, the span runs from 0
        // to 5, or stops at the text's end when the text is shorter.
        int monthPriceEndIndex = Math.min(text.length(), monthPriceStartIndex + regularPrice.length());
        spannable.setSpan(new StrikethroughSpan(), monthPriceStartIndex, monthPriceEndIndex, 33);
        return spannable;
    }

    /** Buys the full subscription with the offer at the given index. */
    public static final void startPurchase(SubscriptionSheetFragment this$0, int selector) {
        Object obj;
        String offerToken = null;
        BillingManager billing = this$0.getViewModel().getBilling();
        Iterator it = ((Iterable) billing.subscriptionsState.getValue()).iterator();
        // Linear scan of the current subscription list; the first entry whose product id is
        // full_subs wins, and obj ends as null when none matches.
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Objects.equals(((ProductDetailsModel) obj).productId, "full_subs")) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ProductDetailsModel productDetails = (ProductDetailsModel) obj;
        if (productDetails != null) {
            List offers = productDetails.offers;
            if (offers != null) {
                // selector must be a valid index into the offer list, because List.get throws for
                // an out-of-range value rather than returning null. Example: selector 1 picks the
                // second offer.
                SubscriptionHolder offer = (SubscriptionHolder) offers.get(selector);
                if (offer != null) {
                    offerToken = offer.offerToken;
                }
            }
        }
        // The flow is launched only when both the product and its offer token were found;
        // otherwise the method returns without any feedback.
        if (productDetails != null && offerToken != null) {
            BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails((ProductDetails) productDetails).setOfferToken(offerToken).build();
            // Any offer other than index 0 is flagged as personalised.
            BillingFlowParams params = BillingFlowParams.newBuilder().setIsOfferPersonalized(selector != 0)
                    .setProductDetailsParamsList(Collections.singletonList(productDetailsParams)).build();
            // The billing manager's own context is passed here, not this fragment's activity.
            billing.billingClient.launchBillingFlow(billing.context, params);
        }
    }

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        // The cast throws if the host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) M();
        this.preferences = new SharedPrefs(this.activity);
    }

    /** Inflates the sheet, binds its views and wires up the purchase options. */
    @Override
    public final View B(LayoutInflater inflater, ViewGroup group) {
        View view = n().inflate(2131492903, null, false);
        // id always holds the id currently being looked up, so a break out of findViews leaves the
        // failing id for the error message at the end.
        int id = 2131296341;
        findViews:
        {
            MaterialCardView firstCard = (MaterialCardView) ViewFinder.findChildView(view, id);
            if (firstCard == null) break findViews;
            id = 2131296342;
            TextView firstCardTitle = (TextView) ViewFinder.findChildView(view, id);
            if (firstCardTitle == null) break findViews;
            id = 2131296343;
            TextView firstCardPrice = (TextView) ViewFinder.findChildView(view, id);
            if (firstCardPrice == null) break findViews;
            id = 2131296344;
            TextView firstCardNote = (TextView) ViewFinder.findChildView(view, id);
            if (firstCardNote == null) break findViews;
            id = 2131296373;
            // The drag handle and the TextView checked further down are only tested for presence;
            // neither is kept in the binding.
            if ((BottomSheetDragHandleView) ViewFinder.findChildView(view, id) == null) break findViews;
            id = 2131296389;
            MaterialButton firstButton = (MaterialButton) ViewFinder.findChildView(view, id);
            if (firstButton == null) break findViews;
            id = 2131296390;
            MaterialButton secondButton = (MaterialButton) ViewFinder.findChildView(view, id);
            if (secondButton == null) break findViews;
            id = 2131296391;
            MaterialButton thirdButton = (MaterialButton) ViewFinder.findChildView(view, id);
            if (thirdButton == null) break findViews;
            id = 2131296392;
            MaterialButton fourthButton = (MaterialButton) ViewFinder.findChildView(view, id);
            if (fourthButton == null) break findViews;
            id = 2131296407;
            MaterialCardView secondCard = (MaterialCardView) ViewFinder.findChildView(view, id);
            if (secondCard == null) break findViews;
            id = 2131296457;
            MaterialCardView thirdCard = (MaterialCardView) ViewFinder.findChildView(view, id);
            if (thirdCard == null) break findViews;
            id = 2131296518;
            MaterialCardView familyCard = (MaterialCardView) ViewFinder.findChildView(view, id);
            if (familyCard == null) break findViews;
            id = 2131296519;
            MaterialButton familyButton = (MaterialButton) ViewFinder.findChildView(view, id);
            if (familyButton == null) break findViews;
            id = 2131296535;
            MaterialCardView fourthCard = (MaterialCardView) ViewFinder.findChildView(view, id);
            if (fourthCard == null) break findViews;
            id = 2131296536;
            TextView fourthCardTitle = (TextView) ViewFinder.findChildView(view, id);
            if (fourthCardTitle == null) break findViews;
            id = 2131296537;
            TextView upgradePriceText = (TextView) ViewFinder.findChildView(view, id);
            if (upgradePriceText == null) break findViews;
            id = 2131296538;
            TextView fourthCardNote = (TextView) ViewFinder.findChildView(view, id);
            if (fourthCardNote == null) break findViews;
            id = 2131296539;
            TextView fourthCardBadge = (TextView) ViewFinder.findChildView(view, id);
            if (fourthCardBadge == null) break findViews;
            id = 2131296707;
            TextView planTitle = (TextView) ViewFinder.findChildView(view, id);
            if (planTitle == null) break findViews;
            id = 2131296708;
            TextView planPrice = (TextView) ViewFinder.findChildView(view, id);
            if (planPrice == null) break findViews;
            id = 2131296709;
            TextView planNote = (TextView) ViewFinder.findChildView(view, id);
            if (planNote == null) break findViews;
            id = 2131296795;
            TextView footerText = (TextView) ViewFinder.findChildView(view, id);
            if (footerText == null) break findViews;
            id = 2131296796;
            LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildView(view, id);
            if (footerLayout == null) break findViews;
            id = 2131296827;
            MaterialDivider divider = (MaterialDivider) ViewFinder.findChildView(view, id);
            if (divider == null) break findViews;
            id = 2131296861;
            if ((TextView) ViewFinder.findChildView(view, id) == null) break findViews;
            // The inflated view itself becomes the binding root; the cast throws if the layout's
            // root is not a RelativeLayout.
            RelativeLayout root = (RelativeLayout) view;
            id = 2131296941;
            TextView summaryTitle = (TextView) ViewFinder.findChildView(view, id);
            if (summaryTitle == null) break findViews;
            id = 2131296942;
            TextView summaryText = (TextView) ViewFinder.findChildView(view, id);
            if (summaryText == null) break findViews;

            this.binding = new SubscriptionBinding(root, firstCard, firstCardTitle, firstCardPrice,
                    firstCardNote, firstButton, secondButton, thirdButton,
                    fourthButton, secondCard, thirdCard, familyCard, familyButton,
                    fourthCard, fourthCardTitle, upgradePriceText, fourthCardNote, fourthCardBadge,
                    planTitle, planPrice, planNote, footerText, footerLayout,
                    divider, summaryTitle, summaryText);
            // Read once here and passed only to LaunchCoroutine below.
            String string = this.activity.getString(2131820594);
            // A stored family_pack flag (default false) locks the family card as checked and
            // disables its button with replacement text. The listeners below are still attached in
            // that case.
            if (this.preferences.preferences.getBoolean("family_pack", false)) {
                this.binding.familyCardPack.setChecked(true);
                this.binding.familyCardPack.setEnabled(false);
                String familyText = this.activity.getString(2131820655);
                this.binding.familyButton.setText(familyText);
                this.binding.familyButton.setEnabled(false);
            }
            // Each view gets its own SheetClickListener, and each integer from 0 to 10 is used
            // exactly once, pairing each view with a distinct listener mode.
            this.binding.familyButton.setOnClickListener(new SheetClickListener(this, 0));
            this.binding.familyCardPack.setOnClickListener(new SheetClickListener(this, 3));
            this.binding.natalPackButton.setOnClickListener(new SheetClickListener(this, 4));
            this.binding.cardNatalPack.setOnClickListener(new SheetClickListener(this, 5));
            this.binding.adsFreeCard.setOnClickListener(new SheetClickListener(this, 6));
            this.binding.adsFreeButton.setOnClickListener(new SheetClickListener(this, 7));
            this.binding.ownQuestCard.setOnClickListener(new SheetClickListener(this, 8));
            this.binding.ownQuestButton.setOnClickListener(new SheetClickListener(this, 9));
            this.binding.subscriptionCard.setOnClickListener(new SheetClickListener(this, 10));
            this.binding.subscriptionButton.setOnClickListener(new SheetClickListener(this, 1));
            this.binding.singlePurchasesButton.setOnClickListener(new SheetClickListener(this, 2));
            // Both coroutine objects are handed off only after binding is assigned and every
            // listener is set. The first one receives the string read above.
            n7.G_2.t(S_2.f(this), null, (kotlin.jvm.functions.Function2) new LaunchCoroutine(this, string), 3);
            n7.G_2.t(S_2.f(this), null, (kotlin.jvm.functions.Function2) new BindCoroutine(this), 3);
            // Reached only when every lookup succeeded.
            return this.binding.root;
        }
        // Reached only through a break; the resource name of the missing id goes into the
        // exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void I() {
        super.I();
        // The dialog is cast to BottomSheetDialog, so this line throws if it is any other dialog
        // type.
        CardDialogHelper.setupBottomSheet(this.activity, (BottomSheetDialog) U());
    }

    public final GameViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy holder; later calls
        // return the same instance.
        return (GameViewModel) this.viewModel.getValue();
    }

    /** Starts the purchase flow for the product with the given id, if it is known. */
    public final void purchaseProduct(String str) {
        Object obj;
        BillingManager billing = getViewModel().getBilling();
        // Uses the same first-match search as startPurchase, keyed on the given id. An unknown id
        // leaves obj null, and nothing is launched.
        Iterator it = ((Iterable) billing.subscriptionsState.getValue()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Objects.equals(((ProductDetailsModel) obj).productId, str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ProductDetailsModel productDetails = (ProductDetailsModel) obj;
        if (productDetails != null) {
            // A subscription (which needs an offer token) throws here.
            BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails((ProductDetails) productDetails).build();
            // Unlike startPurchase, no offer token is set and the personalised flag keeps its
            // builder default.
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(productDetailsParams)).build();
            billing.billingClient.launchBillingFlow(billing.context, params);
        }
    }
}

/*
 * Callback run with a boolean that picks which subscription's prices fill the sheet's price line.
 * True uses the fallback holder, and only when the purchased id list lacks full_subs; false uses
 * the monthly holder. In both cases, phase 1 gives the regular price and phase 0 the discount
 * price. When both prices exist, the struck-through text from buildPriceText goes into the shared
 * priceText reference, and fullSubsPrice shows a formatted regular price. The fragment's activity
 * and binding must already be set.
 */
package app.lobby;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import pricing.PhaseList;
import products.ProductDetailsWrapper;
import products.SubscriptionHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Shows the upgrade price on the subscription sheet once it is known whether
 * the user already holds a subscription.
 */
public final class SubscriptionStateLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SubscriptionHolder $fallbackHolder;
    public final SubscriptionHolder $monthlyHolder;
    /**
     * A mutable holder shared by reference: invoke overwrites element with the spannable, so every
     * holder of the same reference sees the new text.
     */
    public final Ref.ObjectRef $priceText;
    public final SubscriptionSheetFragment $fragment;
    /**
     * Only ever checked for the string full_subs.
     */
    public final List $purchasedIds;

    public SubscriptionStateLambda(List $purchasedIds, SubscriptionHolder $fallbackHolder, Ref.ObjectRef $priceText, SubscriptionSheetFragment $fragment, SubscriptionHolder $monthlyHolder) {
        super(1);
        this.$purchasedIds = $purchasedIds;
        this.$fallbackHolder = $fallbackHolder;
        this.$priceText = $priceText;
        this.$fragment = $fragment;
        this.$monthlyHolder = $monthlyHolder;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        if (((Boolean) obj).booleanValue()) {
            // If full_subs is already listed, or there is no fallback holder, the true branch
            // changes nothing.
            if (!this.$purchasedIds.contains("full_subs") && this.$fallbackHolder != null) {
                PhaseList phases = this.$fallbackHolder.phases;
                // Assumes at least two phases, since get throws on a shorter list, and the cast
                // throws if items is not an ArrayList. Index 1 is read as the regular price and
                // index 0 as the discounted one.
                ProductDetailsWrapper regularPhase = (ProductDetailsWrapper) ((ArrayList) phases.items).get(1);
                String regularPrice = regularPhase != null ? regularPhase.formattedPrice : null;
                ProductDetailsWrapper discountPhase = (ProductDetailsWrapper) ((ArrayList) phases.items).get(0);
                String discountPrice = null;
                if (discountPhase != null) {
                    discountPrice = discountPhase.formattedPrice;
                }
                // If either phase or its price is null, nothing is changed and priceText keeps its
                // earlier value.
                if (regularPrice != null && discountPrice != null) {
                    this.$priceText.element = SubscriptionSheetFragment.buildPriceText(this.$fragment, regularPrice, discountPrice);
                    TextView textView = this.$fragment.binding.fullSubsPrice;
                    Context context = this.$fragment.activity;
                    // The two branches differ only in the holder used and the string resource that
                    // formats the regular price.
                    textView.setText(context.getString(2131820699, regularPrice));
                    textView.setVisibility(0);
                }
            }
        } else if (this.$monthlyHolder != null) {
            PhaseList phases = this.$monthlyHolder.phases;
            ProductDetailsWrapper regularPhase = (ProductDetailsWrapper) ((ArrayList) phases.items).get(1);
            String regularPrice = regularPhase != null ? regularPhase.formattedPrice : null;
            ProductDetailsWrapper discountPhase = (ProductDetailsWrapper) ((ArrayList) phases.items).get(0);
            String discountPrice = null;
            if (discountPhase != null) {
                discountPrice = discountPhase.formattedPrice;
            }
            if (regularPrice != null && discountPrice != null) {
                this.$priceText.element = SubscriptionSheetFragment.buildPriceText(this.$fragment, regularPrice, discountPrice);
                TextView textView2 = this.$fragment.binding.fullSubsPrice;
                Context context = this.$fragment.activity;
                textView2.setText(context.getString(2131820701, regularPrice));
                textView2.setVisibility(0);
            }
        }
        return Unit.INSTANCE;
    }
}

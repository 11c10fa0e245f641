/*
 * Receives the Boolean answer of a purchase check and calls the owner's startPurchase with 0 or 1;
 * both kind values behave the same.
 */
package app.lobby;

import e7.i_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

public final class SubscriptionCallback extends i_2 implements Function1 {
    public final int kind;
    public final SubscriptionSheetFragment owner;
    public final List subscriptions;

    /**
     * super(1) declares a one-argument function; the list is the purchases value the caller read
     * when the check began.
     */
    public SubscriptionCallback(SubscriptionSheetFragment fragment, List productList, int i) {
        super(1);
        this.kind = i;
        this.owner = fragment;
        this.subscriptions = productList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SubscriptionSheetFragment fragment = this.owner;
                // Example: true with "full_subs" in the list passes 1, true without it passes 0,
                // and false passes 1. A null obj fails on unboxing.
                if (booleanValue) {
                    SubscriptionSheetFragment.startPurchase(fragment, this.subscriptions.contains("full_subs") ? 1 : 0);
                } else {
                    SubscriptionSheetFragment.startPurchase(fragment, 1);
                }
                return Unit.INSTANCE;
            default:
                boolean bool = ((Boolean) obj).booleanValue();
                SubscriptionSheetFragment fragment2 = this.owner;
                if (bool) {
                    SubscriptionSheetFragment.startPurchase(fragment2, this.subscriptions.contains("full_subs") ? 1 : 0);
                } else {
                    SubscriptionSheetFragment.startPurchase(fragment2, 1);
                }
                return Unit.INSTANCE;
        }
    }
}

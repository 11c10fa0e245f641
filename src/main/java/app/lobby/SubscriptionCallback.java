package app.lobby;

import e7.i_2;

import d7.l_2;

import Q6.w_2;

import java.util.List;

public final class SubscriptionCallback extends i_2 implements l_2 {
    public final int kind;
    public final SubscriptionSheetFragment owner;
    public final List subscriptions;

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
                if (booleanValue) {
                    SubscriptionSheetFragment.startPurchase(fragment, this.subscriptions.contains("full_subs") ? 1 : 0);
                } else {
                    SubscriptionSheetFragment.startPurchase(fragment, 1);
                }
                return w_2.a;
            default:
                boolean bool = ((Boolean) obj).booleanValue();
                SubscriptionSheetFragment fragment2 = this.owner;
                if (bool) {
                    SubscriptionSheetFragment.startPurchase(fragment2, this.subscriptions.contains("full_subs") ? 1 : 0);
                } else {
                    SubscriptionSheetFragment.startPurchase(fragment2, 1);
                }
                return w_2.a;
        }
    }
}

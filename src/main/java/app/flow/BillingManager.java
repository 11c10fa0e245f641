package app.flow;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import listeners.PurchasesUpdateCallback;
import state.ConnectionState;
import ui.GameActivity2;
import com.android.billingclient.api.QueryProductDetailsParams;
import kotlinx.coroutines.flow.FlowKt;
import R6.j_2;
import R6.i_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds one billing client for the activity and keeps its connection, purchase, subscription and
 * product state as q7.p values. Connecting starts in the constructor.
 */
public final class BillingManager {
    public final GameActivity2 context;
    public final BillingClient billingClient;
    public final q7.p connectionState;
    public final q7.p purchasesState;
    public final q7.p subscriptionsState;
    public final q7.p productsState;
    public final List inAppProductIds;
    public final List subscriptionIds;

    public BillingManager(GameActivity2 context) {
        e7.h.e(context, "context");
        this.context = context;
        this.connectionState = new q7.p(ConnectionState.NON_INITIALIZED);
        // Purchases, subscriptions and products start from R6.p.a, never null.
        this.purchasesState = new q7.p(R6.p.a);
        this.subscriptionsState = new q7.p(R6.p.a);
        this.productsState = new q7.p(R6.p.a);
        final PurchasesUpdateCallback listener = new PurchasesUpdateCallback(this, 13);
        this.billingClient = BillingClient.newBuilder(context).setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        this.inAppProductIds = i_2.r(new String[]{"ads_free", "own_quest", "xmas_pack"});
        this.subscriptionIds = i_2.q("full_subs");
        // An IllegalStateException from startConnection is only printed, so the manager is still
        // constructed.
        try {
            startConnection();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one details query for the given ids, all of one productType. It throws
     * IllegalArgumentException for "first_party", a null id or type, or an empty list.
     */
    public static final kotlinx.coroutines.flow.Flow queryProductDetails(
            BillingManager manager,
            List list,
            String productType
    ) {
        manager.getClass();

        Iterable<String> iterable = (Iterable<String>) list;
        ArrayList<QueryProductDetailsParams.Product> arrayList = new ArrayList<>(j_2.D(iterable, 10));

        for (String productId : iterable) {
            arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());
        }

        QueryProductDetailsParams productParams = QueryProductDetailsParams.newBuilder().setProductList(arrayList).build();

        ProductDetailsQuery queryDetails = new ProductDetailsQuery(manager, productParams);

        // A flow of one ProductDetailsResult.
        return FlowKt.flow((kotlin.jvm.functions.Function2) queryDetails);
    }

    /**
     * The result goes to the b2.m_2 listener.
     */
    public final void startConnection() {
        this.billingClient.startConnection(new b2.m_2(this, 23));
    }
}

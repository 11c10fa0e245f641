/*
 * The constructor sets every state flow to the same initial value, R6.p.a. It then builds a
 * BillingClient that sends purchase updates to a PurchasesUpdateCallback and accepts pending
 * one-time purchases, and it calls startConnection. Connection outcomes reach
 * BillingConnectionListener. queryProductDetails turns a list of ids into one
 * QueryProductDetailsParams request and wraps it in a flow whose body is a ProductDetailsQuery.
 */
package app.flow;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import app.billing.BillingConnectionListener;
import listeners.PurchasesUpdateCallback;
import state.ConnectionState;
import androidx.appcompat.app.AppCompatActivity;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.android.billingclient.api.QueryProductDetailsParams;
import kotlinx.coroutines.flow.FlowKt;
import R6.j_2;
import R6.i_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds one billing client for the activity and keeps its connection, purchase, subscription and
 * product state as MutableStateFlow values. Connecting starts in the constructor.
 */
public final class BillingManager {
    public final AppCompatActivity context;
    public final BillingClient billingClient;
    public final MutableStateFlow<ConnectionState> connectionState;
    public final MutableStateFlow<List<?>> purchasesState;
    public final MutableStateFlow<List<?>> subscriptionsState;
    public final MutableStateFlow<List<?>> productsState;
    /** Product ids found in the purchase history (PurchaseHistoryLoader fills it). */
    public final MutableStateFlow<List<?>> purchaseHistory;
    public final List inAppProductIds;
    public final List subscriptionIds;

    public BillingManager(AppCompatActivity context) {
        e7.h.e(context, "context");
        this.context = context;
        this.connectionState = StateFlowKt.MutableStateFlow(ConnectionState.NON_INITIALIZED);
        this.purchasesState = StateFlowKt.MutableStateFlow(R6.p.a);
        this.subscriptionsState = StateFlowKt.MutableStateFlow(R6.p.a);
        this.productsState = StateFlowKt.MutableStateFlow(R6.p.a);
        this.purchaseHistory = StateFlowKt.MutableStateFlow(R6.p.a);
        final PurchasesUpdateCallback listener = new PurchasesUpdateCallback(this, 13);
        this.billingClient = BillingClient.newBuilder(context).setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // Fixed catalogue of three one-time product ids and one subscription id.
        this.inAppProductIds = i_2.r(new String[]{"ads_free", "own_quest", "xmas_pack"});
        this.subscriptionIds = i_2.q("full_subs");
        // An IllegalStateException from the client is printed and swallowed, so construction never
        // fails on it; in that case the client may not be connecting.
        try {
            startConnection();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The single productType is applied to every id in the list, so in-app ids and subscription
     * ids need separate calls, for example inAppProductIds with INAPP and subscriptionIds with
     * SUBS.
     */
    public static final kotlinx.coroutines.flow.Flow queryProductDetails(
            BillingManager manager,
            List list,
            String productType
    ) {
        // getClass() acts as a null check on manager and throws NullPointerException before any
        // request is built.
        manager.getClass();

        Iterable<String> iterable = (Iterable<String>) list;
        ArrayList<QueryProductDetailsParams.Product> arrayList = new ArrayList<>(j_2.D(iterable, 10));

        for (String productId : iterable) {
            arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());
        }

        QueryProductDetailsParams productParams = QueryProductDetailsParams.newBuilder().setProductList(arrayList).build();

        // FlowKt.flow builds a cold flow, so ProductDetailsQuery runs only when the returned flow
        // is collected, and it runs again on each collection.
        ProductDetailsQuery queryDetails = new ProductDetailsQuery(manager, productParams);

        // A flow of one ProductDetailsResult.
        return FlowKt.flow((kotlin.jvm.functions.Function2) queryDetails);
    }

    /**
     * The result goes to the BillingConnectionListener.
     */
    public final void startConnection() {
        this.billingClient.startConnection(new BillingConnectionListener(this, 23));
    }

    /** The owned product ids (purchasesState), under the name the purchase loaders use. */
    public final MutableStateFlow<List<?>> getPurchases() {
        return this.purchasesState;
    }
}

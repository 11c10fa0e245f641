// Stand-in for Play Billing's BillingClient: connects at once, answers product queries from a small catalogue, owns
// nothing but what a test adds through TestPurchases, and every purchase flow ends USER_CANCELED. Callbacks are posted
// to the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final int DISCONNECTED = 0, CONNECTED = 2, CLOSED = 3;

    private final Context context;
    private final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = DISCONNECTED;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignores its argument, and build() does not require this call, unlike Play Billing, whose
         * build() throws when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(context, listener);
        }
    }

    public boolean isReady() {
        return state == CONNECTED;
    }

    /** Connects at once; a client that was ended stays closed. */
    public void startConnection(BillingClientStateListener listener) {
        if (state == CLOSED) {
            post(() -> listener.onBillingSetupFinished(disconnected()));
            return;
        }
        // This stub never calls onBillingServiceDisconnected, whereas Play Billing calls it when
        // its service connection drops.
        state = CONNECTED;
        post(() -> listener.onBillingSetupFinished(ok()));
    }

    public void endConnection() {
        state = CLOSED;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        if (isReady()) {
            for (QueryProductDetailsParams.Product p : params.products) {
                ProductDetails details = Catalogue.find(context, p.productId, p.productType);
                if (details != null) found.add(details);
            }
        }
        BillingResult result = isReady() ? ok() : disconnected();
        post(() -> listener.onProductDetailsResponse(result, found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = isReady() ? TestPurchases.owned(params.productType) : new ArrayList<>();
        BillingResult result = isReady() ? ok() : disconnected();
        post(() -> listener.onQueryPurchasesResponse(result, owned));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = isReady() ? new ArrayList<>() : null;
        if (records != null) {
            for (Purchase p : TestPurchases.owned(params.productType)) records.add(new PurchaseHistoryRecord(p.json()));
        }
        BillingResult result = isReady() ? ok() : disconnected();
        post(() -> listener.onPurchaseHistoryResponse(result, records));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = !isReady() ? disconnected()
                : TestPurchases.owns(params.purchaseToken) ? ok()
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /** The flow "opens" and the user backs out: the purchases listener gets USER_CANCELED and no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity and params are ignored, so no purchase screen is shown.
        if (!isReady()) return disconnected();
        post(() -> purchasesListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "Purchase canceled (billing stand-in)."), null));
        return ok();
    }

    private void post(Runnable r) {
        main.post(r);
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected.");
    }
}

package app.flow;

import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import listeners.ConsumeCallback;

/**
 * Coroutine body that consumes one purchase through the manager's billingClient and reports the
 * outcome to a ConsumeCallback for that manager and purchase.
 */
public final class ConsumePurchaseCoroutine extends W6.i_2 implements d7.p {
    public final BillingManager billingManager;
    public final AcknowledgePurchaseParams.Builder tokenHolder;
    public final Purchase purchase;

    public ConsumePurchaseCoroutine(BillingManager billingManager, AcknowledgePurchaseParams.Builder tokenHolder, Purchase purchase, U6.d_2 continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.tokenHolder = tokenHolder;
        this.purchase = purchase;
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        AcknowledgePurchaseParams.Builder tokenHolder = this.tokenHolder;
        BillingManager billingManager = this.billingManager;
        return new ConsumePurchaseCoroutine(billingManager, tokenHolder, this.purchase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always runs a fresh copy at once and returns unit, whatever invokeSuspend
        // returns.
        ConsumePurchaseCoroutine coroutine = (ConsumePurchaseCoroutine) create((n7.F_2) obj, (U6.d_2) obj2);
        Q6.w_2 unit = Q6.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        V6.a_2 suspended = V6.a_2.COROUTINE_SUSPENDED;
        Q3.b_2.L(obj);
        BillingManager manager = billingManager;
        BillingClient billingClient = manager.billingClient;
        AcknowledgePurchaseParams.Builder params = tokenHolder;
        // A null token throws here ("Purchase token must be set").
        AcknowledgePurchaseParams descriptor = params.build();
        ConsumeCallback consumeCallback = new ConsumeCallback(10, manager, purchase);
        // Acknowledges the purchase; the client reports every outcome to the callback
        billingClient.acknowledgePurchase(descriptor, consumeCallback);
        return Q6.w_2.a;
    }
}

/*
 * A suspend lambda that acknowledges one purchase through the manager's BillingClient. create
 * copies the captured manager, params builder and purchase into a fresh instance for each launch.
 * invoke then runs invokeSuspend at once, without suspending. The acknowledgement itself is
 * asynchronous: invokeSuspend returns Unit as soon as the request is handed off. The outcome then
 * goes to a ConsumeCallback that holds both the manager and the purchase.
 */
package app.flow;

import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import listeners.ConsumeCallback;

public final class ConsumePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager billingManager;
    public final AcknowledgePurchaseParams.Builder tokenHolder;
    public final Purchase purchase;

    public ConsumePurchaseCoroutine(BillingManager billingManager, AcknowledgePurchaseParams.Builder tokenHolder, Purchase purchase, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.tokenHolder = tokenHolder;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AcknowledgePurchaseParams.Builder tokenHolder = this.tokenHolder;
        BillingManager billingManager = this.billingManager;
        return new ConsumePurchaseCoroutine(billingManager, tokenHolder, this.purchase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new coroutine through create, so the same lambda instance can be
        // launched more than once.
        ConsumePurchaseCoroutine coroutine = (ConsumePurchaseCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q3.b_2.L(obj);
        BillingManager manager = billingManager;
        BillingClient billingClient = manager.billingClient;
        AcknowledgePurchaseParams.Builder params = tokenHolder;
        // A null token throws here ("Purchase token must be set").
        AcknowledgePurchaseParams descriptor = params.build();
        // The purchase is passed along with the manager so the callback can match the outcome to
        // this purchase.
        ConsumeCallback consumeCallback = new ConsumeCallback(10, manager, purchase);
        // Acknowledges the purchase; the client reports every outcome to the callback
        billingClient.acknowledgePurchase(descriptor, consumeCallback);
        return Unit.INSTANCE;
    }
}

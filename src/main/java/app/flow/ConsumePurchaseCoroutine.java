package app.flow;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

import I6.h;
import k1.r_2;
import k1.t_2;
import listeners.ConsumeCallback;
import tasks.RoomCreateDialog;

/**
 * Coroutine body that consumes one purchase through the manager's billingClient and reports the
 * outcome to a ConsumeCallback for that manager and purchase.
 */
public final class ConsumePurchaseCoroutine extends W6.i_2 implements d7.p {
    public final BillingManager billingManager;
    public final D0.a_2 tokenHolder;
    public final Purchase purchase;

    public ConsumePurchaseCoroutine(BillingManager billingManager, D0.a_2 tokenHolder, Purchase purchase, U6.d_2 continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.tokenHolder = tokenHolder;
        this.purchase = purchase;
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        D0.a_2 tokenHolder = this.tokenHolder;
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
        k1.a_2 billingClient = manager.billingClient;
        D0.a_2 params = tokenHolder;
        String str = params.b;
        // A null token throws here. An empty token passes this check and is turned into a callback
        // below.
        if (str == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        h descriptor = new h(5);
        descriptor.b = str;
        ConsumeCallback consumeCallback = new ConsumeCallback(10, manager, purchase);
        // Consume the purchase, reporting every failure path to the callback
        if (!billingClient.a()) {
            billingClient.g(r_2.a(2, 3, t_2.j));
            consumeCallback.onConsumeResult();
        } else if (TextUtils.isEmpty(descriptor.b)) {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.");
            billingClient.g(r_2.a(26, 3, t_2.g));
            consumeCallback.onConsumeResult();
        } else if (!billingClient.l) {
            billingClient.g(r_2.a(27, 3, t_2.b));
            consumeCallback.onConsumeResult();
        } else if (billingClient.f(new c2.d_2(billingClient, descriptor, consumeCallback, 9), 30000L, new RoomCreateDialog(20, billingClient, consumeCallback), billingClient.c()) == null) {
            billingClient.g(r_2.a(25, 3, billingClient.e()));
            consumeCallback.onConsumeResult();
        }
        return Q6.w_2.a;
    }
}

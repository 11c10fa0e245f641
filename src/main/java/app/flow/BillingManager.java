package app.flow;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import listeners.PurchasesUpdateCallback;
import state.ConnectionState;
import ui.GameActivity2;
import k1.r_2;
import k1.t_2;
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
    public final k1.a_2 billingClient;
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
        final Q4.a_2 builder = new Q4.a_2(2);
        this.billingClient = new k1.a_2(builder, context, listener);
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
    public static final a6.c_2 queryProductDetails(
            BillingManager manager,
            List list,
            String productType
    ) {
        manager.getClass();

        Iterable<String> iterable = (Iterable<String>) list;
        ArrayList<k1.n_2> arrayList = new ArrayList<>(j_2.D(iterable, 10));

        for (String productId : iterable) {
            k1.m_2 product = new k1.m_2();
            product.a = productId;
            product.b = productType;
            if ("first_party".equals(productType)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }
            if (product.a == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            if (product.b == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            arrayList.add(new k1.n_2(product));
        }

        b2.m_2 builder = new b2.m_2(17);

        // This check runs after the loop, so an empty list reaches it without building any
        // product.
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }

        // Play Pass subscriptions may be mixed in; every other product must share one type
        HashSet hashSet = new HashSet();
        for (k1.n_2 item : arrayList) {
            if (!"play_pass_subs".equals(item.b)) {
                hashSet.add(item.b);
            }
        }

        // Example: types {"subs", "play_pass_subs"} leave a set of one and pass. Types {"inapp",
        // "subs"} leave two and throw.
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }

        builder.b = zzai.zzj(arrayList);

        a6.c_2 productParams = new a6.c_2(builder);

        ProductDetailsQuery queryDetails = new ProductDetailsQuery(manager, productParams, null);

        b2.m_2 queryBuilder = new b2.m_2(queryDetails, 27);

        a6.c_2 finalFuture = new a6.c_2(queryBuilder, 26);
        return finalFuture;
    }

    /**
     * Every path except a successful bindService reports a result to stateListener at once.
     */
    public final void startConnection() {
        k1.a_2 client = this.billingClient;
        b2.m_2 stateListener = new b2.m_2(this, 23);
        k1.d_2 result;
        int setupResultCode;
        if (client.a()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.h(r_2.b(6));
            result = t_2.i;
            stateListener.q(result);
        } else {
            // As the log messages show, client.a of 1 means a connection is in progress and 3
            // means the client is closed. Neither case starts a new setup.
            if (client.a == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                result = t_2.d;
                client.g(r_2.a(37, 6, result));
                stateListener.q(result);
            } else if (client.a == 3) {
                zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result = t_2.j;
                client.g(r_2.a(38, 6, result));
                stateListener.q(result);
            } else {
                // The state is set to 1 before binding, so a second call during setup takes the
                // already-connecting branch.
                client.a = 1;
                zzb.zzj("BillingClient", "Starting in-app billing setup.");
                client.h = new k1.p(client, stateListener);
                // Bind only to the billing service of the Play Store package
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List queryIntentServices = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    // Only the first resolved service is considered.
                    ServiceInfo serviceInfo = ((ResolveInfo) queryIntentServices.get(0)).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName componentName = new ComponentName(packageName, className);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", client.b);
                            // On success the method returns without notifying stateListener; that
                            // is left to the k1.p connection stored in client.h.
                            if (client.e.bindService(intent2, client.h, 1)) {
                                zzb.zzj("BillingClient", "Service was bonded successfully.");
                                return;
                            } else {
                                zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                                setupResultCode = 39;
                            }
                        } else {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                            setupResultCode = 40;
                        }
                    } else {
                        // Codes: 1 for a null serviceInfo, 41 when no service resolves, 40 for a
                        // wrong package or missing class name, 39 when the bind is refused.
                        setupResultCode = 1;
                    }
                } else {
                    setupResultCode = 41;
                }

                // Resetting the state to 0 on failure lets a later startConnection try again.
                client.a = 0;
                zzb.zzj("BillingClient", "Billing service unavailable on device.");
                result = t_2.c;
                client.g(r_2.a(setupResultCode, 6, result));
                stateListener.q(result);
            }
        }
    }
}

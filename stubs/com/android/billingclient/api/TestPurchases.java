// Play Billing stand-in, test-only entry point: the one way a purchase comes to be owned. No app code calls it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class TestPurchases {
    private static final List<Purchase> owned = new ArrayList<>();

    private TestPurchases() {
    }

    /** Makes productId owned (purchased and acknowledged) for every billing client of this process. */
    public static synchronized void add(String productId) {
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "TEST." + (owned.size() + 1))
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "test-token-" + (owned.size() + 1))
                    .put("acknowledged", true);
            owned.add(new Purchase(json));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets every purchase added. */
    public static synchronized void clear() {
        owned.clear();
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase p : owned) {
            if (Catalogue.typeOf(p.json().optString("productId")).equals(productType)) out.add(p);
        }
        return out;
    }

    static synchronized boolean owns(String purchaseToken) {
        for (Purchase p : owned) {
            if (p.getPurchaseToken().equals(purchaseToken)) return true;
        }
        return false;
    }
}

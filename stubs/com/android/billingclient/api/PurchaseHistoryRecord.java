// Stand-in for Play Billing's PurchaseHistoryRecord: read from its JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.List;

public final class PurchaseHistoryRecord {
    private final JSONObject json;

    /**
     * Play Billing's constructor is public and takes the JSON text plus a signature, but this
     * stub's constructor is package-private and takes parsed JSON.
     */
    PurchaseHistoryRecord(JSONObject json) {
        this.json = json;
    }

    public List<String> getProducts() {
        return Purchase.products(json);
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord. Json: " + json;
    }
}

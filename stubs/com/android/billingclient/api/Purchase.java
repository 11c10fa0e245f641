// Stand-in for Play Billing's Purchase: read from its JSON, as Play gives it.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    private final JSONObject json;

    Purchase(JSONObject json) {
        this.json = json;
    }

    public String getOriginalJson() {
        return json.toString();
    }

    public List<String> getProducts() {
        return products(json);
    }

    /**
     * Package-private here, unlike Play Billing, where getPurchaseToken is public.
     */
    String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    JSONObject json() {
        return json;
    }

    static List<String> products(JSONObject json) {
        List<String> out = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) out.add(ids.optString(i));
        } else if (json.has("productId")) {
            out.add(json.optString("productId"));
        }
        return out;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + json;
    }
}

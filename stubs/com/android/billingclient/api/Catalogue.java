// Play Billing stand-in: the small product catalogue its queries answer from (placeholder names, texts and prices).
package com.android.billingclient.api;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

final class Catalogue {
    private Catalogue() {
    }

    static String typeOf(String productId) {
        return "full_subs".equals(productId) ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
    }

    /** The details of productId if the catalogue has it under productType, else null. */
    static ProductDetails find(Context context, String productId, String productType) {
        if (!typeOf(productId).equals(productType)) return null;
        // Play appends the app's name to every title.
        String app = " (" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + ")";
        switch (productId) {
            case "ads_free":
                return inApp(productId, "No ads" + app, "Removes the ads between rounds.", "$1.99");
            case "own_quest":
                return inApp(productId, "Own questions" + app, "Write your own question cards.", "$2.99");
            case "xmas_pack":
                return inApp(productId, "Christmas pack" + app, "A deck of Christmas cards.", "$0.99");
            case "full_subs":
                // Offer order matters: the store sheet buys offer 0 (owners of a single product) or 1 by index.
                // Offers carry their base plan's tag too, so the base plan is the one offer with a single tag.
                List<ProductDetails.SubscriptionOfferDetails> offers = Arrays.asList(
                        offer("offer-full-subs-part", Arrays.asList("full-subs", "full-subs-part"), "$1.99", "$3.99"),
                        offer("offer-grace-full-subs", Arrays.asList("full-subs", "grace-full-subs"), "Free", "$3.99"),
                        offer("offer-full-subs", Arrays.asList("full-subs"), "$3.99"));
                return new ProductDetails(productId, BillingClient.ProductType.SUBS, "Full subscription" + app,
                        "Every pack, no ads, your own questions.", null, offers);
            default:
                return null;
        }
    }

    private static ProductDetails inApp(String productId, String title, String description, String price) {
        return new ProductDetails(productId, BillingClient.ProductType.INAPP, title, description,
                new ProductDetails.OneTimePurchaseOfferDetails(price), null);
    }

    private static ProductDetails.SubscriptionOfferDetails offer(String token, List<String> tags, String... prices) {
        ProductDetails.PricingPhase[] phases = new ProductDetails.PricingPhase[prices.length];
        for (int i = 0; i < prices.length; i++) phases[i] = new ProductDetails.PricingPhase(prices[i]);
        return new ProductDetails.SubscriptionOfferDetails(token, tags, new ProductDetails.PricingPhases(Arrays.asList(phases)));
    }
}

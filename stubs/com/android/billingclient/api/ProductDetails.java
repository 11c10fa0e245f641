// Stand-in for Play Billing's ProductDetails (+ offer and pricing-phase parts); the stand-in's catalogue makes them. The
// scrambled-name bases (products.*, pricing.PhaseList) carry the fields the decompiled app code reads directly.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import pricing.PhaseList;
import products.ProductDetailsModel;
import products.ProductDetailsWrapper;
import products.SubscriptionHolder;

public final class ProductDetails extends ProductDetailsModel {
    private final String productType;
    private final String title;
    private final String description;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    ProductDetails(String productId, String productType, String title, String description,
                   OneTimePurchaseOfferDetails oneTimeOffer, List<SubscriptionOfferDetails> offers) {
        super(productId, offers);
        this.productType = productType;
        this.title = title;
        this.description = description;
        this.oneTimeOffer = oneTimeOffer;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** The product name followed by " (app name)", as Play gives it. */
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** Null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    /** Null for an in-app product. */
    @SuppressWarnings("unchecked")
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return (List<SubscriptionOfferDetails>) offers;
    }

    @Override
    public String toString() {
        // Gives only the product id, unlike Play Billing, whose toString carries the product's
        // JSON.
        return "ProductDetails(" + productId + ")";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class SubscriptionOfferDetails extends SubscriptionHolder {
        private final List<String> offerTags;

        SubscriptionOfferDetails(String offerToken, List<String> offerTags, PricingPhases phases) {
            super(offerToken, phases);
            this.offerTags = offerTags;
        }

        public List<String> getOfferTags() {
            return offerTags;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return (PricingPhases) phases;
        }
    }

    public static final class PricingPhases extends PhaseList {
        PricingPhases(List<PricingPhase> phases) {
            super(phases);
        }

        @SuppressWarnings("unchecked")
        public List<PricingPhase> getPricingPhaseList() {
            return (List<PricingPhase>) items;
        }
    }

    public static final class PricingPhase extends ProductDetailsWrapper {
        PricingPhase(String formattedPrice) {
            super(formattedPrice);
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}

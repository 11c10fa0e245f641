// Scrambled name under which the app reads ProductDetails.SubscriptionOfferDetails fields; the billing stand-in's class extends it.
package products;

import pricing.PhaseList;

public abstract class SubscriptionHolder {
    public final String offerToken;
    public final PhaseList phases;

    protected SubscriptionHolder(String offerToken, PhaseList phases) {
        this.offerToken = offerToken;
        this.phases = phases;
    }
}

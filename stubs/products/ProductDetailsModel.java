// Scrambled name under which the app reads Play Billing's ProductDetails fields; the billing stand-in's ProductDetails extends it.
package products;

import java.util.List;

public abstract class ProductDetailsModel {
    public final String productId;
    /** Subscription offers; null for an in-app product. */
    public final List<? extends SubscriptionHolder> offers;

    protected ProductDetailsModel(String productId, List<? extends SubscriptionHolder> offers) {
        this.productId = productId;
        this.offers = offers;
    }
}

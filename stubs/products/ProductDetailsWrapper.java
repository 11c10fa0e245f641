// Scrambled name under which the app reads ProductDetails.PricingPhase fields; the billing stand-in's class extends it.
package products;

public abstract class ProductDetailsWrapper {
    public final String formattedPrice;

    protected ProductDetailsWrapper(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}

// Scrambled name under which the app reads ProductDetails.PricingPhases fields; the billing stand-in's class extends it.
package pricing;

import java.util.ArrayList;
import java.util.List;

import products.ProductDetailsWrapper;

public abstract class PhaseList {
    /** The phases in order, an ArrayList (the app casts it). */
    public final ArrayList<? extends ProductDetailsWrapper> items;

    protected PhaseList(List<? extends ProductDetailsWrapper> items) {
        this.items = new ArrayList<>(items);
    }
}

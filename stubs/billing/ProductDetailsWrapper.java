// Stand-in for the library internal Play Billing ProductDetails pricing phase that the copied code in app/core/AdapterHolder.java names; compiles only.
package billing;

import org.json.JSONObject;

public final class ProductDetailsWrapper {
    public ProductDetailsWrapper(JSONObject json) { throw new UnsupportedOperationException(); }
}

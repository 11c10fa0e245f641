// Stand-in for the library internal billing-ktx PurchasesResult that the copied code in app/core/AdapterHolder.java names; compiles only.
package billing;

import java.util.List;

public final class PurchaseUpdate {
    public PurchaseUpdate(BillingResponse response, List purchases) { throw new UnsupportedOperationException(); }
}

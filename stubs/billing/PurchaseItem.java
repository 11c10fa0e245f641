// Stand-in for the library internal Play Billing product entry of QueryProductDetailsParams that the copied code in app/core/AdapterHolder.java names; compiles only.
package billing;

public final class PurchaseItem {
    public String value() { throw new UnsupportedOperationException(); }
}

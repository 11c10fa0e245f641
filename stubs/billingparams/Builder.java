// Stand-in for the library internal Play Billing QueryProductDetailsParams.Builder that the copied code in app/core/AdapterHolder.java names; compiles only.
package billingparams;

public final class Builder {
    public Object items;
}

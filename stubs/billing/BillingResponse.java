// Stand-in for the library internal Play Billing BillingResult that the copied code in app/core/AdapterHolder.java names; compiles only.
package billing;

public class BillingResponse {
}

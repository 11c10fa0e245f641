// Stand-in for the library internal Play Feature Delivery config error-code handler that the copied code in app/core/AdapterHolder.java names; compiles only.
package xmlconfig;

public interface ErrorListener {
}

// Stand-in for the library internal Google Analytics consent purpose enum that the copied code in app/core/AdapterHolder.java names; compiles only.
package consent;

public enum ConsentPurpose {
    AD_STORAGE, ANALYTICS_STORAGE
}

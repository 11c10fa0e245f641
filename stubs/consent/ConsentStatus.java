// Stand-in for the library internal Google Analytics consent status enum (code character) that the copied code in app/core/AdapterHolder.java names; compiles only.
package consent;

public enum ConsentStatus {
    UNSET, TCF, API, MANIFEST, INITIALIZATION;

    public final char code = '-';
}

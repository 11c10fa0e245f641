// Stand-in for the library internal Play Feature Delivery error-code names that the copied code in app/core/AdapterHolder.java names; compiles only.
package errorcodes;

import java.util.Map;

public final class ErrorCodeMap {
    public static Map codes;
}

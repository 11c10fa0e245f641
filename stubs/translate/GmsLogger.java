// Stand-in for the library internal GMS GmsLogger as ML Kit's obfuscated build calls it (a = d) that the copied code in app/core/AdapterHolder.java names; compiles only.
package translate;

public final class GmsLogger {
    public void a(String tag, String message) { throw new UnsupportedOperationException(); }
}

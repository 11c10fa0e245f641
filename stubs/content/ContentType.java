// Stand-in for the library internal Ktor ContentType that the copied code in app/core/AdapterHolder.java names; compiles only.
package content;

public class ContentType {
    public boolean match(ContentType other) { throw new UnsupportedOperationException(); }
}

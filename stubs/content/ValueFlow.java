// Stand-in for the library internal Ktor ContentTypeMatcher that the copied code in app/core/AdapterHolder.java names; compiles only.
package content;

public interface ValueFlow {
    boolean matchesContentType(ContentType contentType);
}

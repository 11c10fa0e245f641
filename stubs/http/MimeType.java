// Stand-in for the library internal Ktor ContentType that the copied code in app/network/transform/CharsetTransform.kt names; compiles only.
package http;

public final class MimeType {
}

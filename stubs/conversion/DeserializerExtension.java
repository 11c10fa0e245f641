// Stand-in for the library internal Ktor ContentConverter extension that the copied code in app/network/transform/CharsetTransform.kt names; compiles only.
package conversion;

public interface DeserializerExtension {
}

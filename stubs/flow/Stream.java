// Stand-in for the library internal Ktor/kotlinx stream type that the copied code in app/network/transform/CharsetTransform.kt names; compiles only.
package flow;

public final class Stream {
}

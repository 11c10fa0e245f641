// Stand-in for the library internal Ktor ByteReadChannel that the copied code in app/network names; compiles only.
package io.ktor.utils.io;

public interface o_2 {
}

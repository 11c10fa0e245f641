// Stand-in for the library internal Ktor ByteWriteChannel that the copied code in app/network names; compiles only.
package io.ktor.utils.io;

public interface s_2 {
}

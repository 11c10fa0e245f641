// Stand-in for the library internal Ktor ByteReadChannel implementation that the copied code in app/network/read/ChannelCopyCoroutine.kt names; compiles only.
package io.ktor.utils.io;

public interface p extends o_2 {
}

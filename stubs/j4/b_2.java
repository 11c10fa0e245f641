// Scrambled name of an R8-merged class of unrelated static library functions. f: stand-in for the library internal Ktor ByteReadChannel.copyTo that the copied code in app/network/read/ChannelCopyCoroutine.kt names; compiles only.
package j4;

public final class b_2 {
    private b_2() {}

    public static Object f(Object from, Object to, long limit) { throw new UnsupportedOperationException(); }
}

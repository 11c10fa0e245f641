// Stand-in for the library internal Ktor HttpResponse that the copied code in app/auth and app/network/ChannelReadCoroutine.kt names; compiles only.
package t6;

public abstract class b_2 {
    public abstract i6.c_2 c();

    public abstract Object d();
}

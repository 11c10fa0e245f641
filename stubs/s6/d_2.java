// Stand-in for the library internal Ktor HttpRequestBuilder that the copied code in app/auth/TokenAuthenticator.kt and app/network/send/SendLimitInterceptor.kt names; compiles only.
package s6;

public final class d_2 {
    public Object c;
    public Object d;
}

// Stand-in for the library internal Ktor HttpClient's send pipeline (w) and its execute (a) that the copied code in app/network/send/SendLimitInterceptor.kt names; compiles only.
package app.network.send;

public class SendClient {
    public Pipeline w;

    public static class Pipeline {
        public Object a(Object context, Object subject) { throw new UnsupportedOperationException(); }
    }
}

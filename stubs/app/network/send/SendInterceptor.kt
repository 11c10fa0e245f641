// Stand-in for the library internal Ktor HttpSend Sender that the copied code in app/network/send/SendLimitInterceptor.kt names; compiles only.
package app.network.send

interface SendInterceptor {
    suspend fun intercept(context: s6.d_2): i6.c_2
}

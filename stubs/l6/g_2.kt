// Scrambled name of Ktor's Android engine config: `a` connect and `b` socket timeout (ms), `c` the HTTPS
// connection hook, `d` the connection hook. The Android engine is served for Android only, so l6/c_2 hands
// these on to Ktor's OkHttp engine: the timeouts apply; the HttpURLConnection hooks have no OkHttp counterpart.
package l6

import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

class g_2 {
    @JvmField var a: Int = 100000
    @JvmField var b: Int = 100000
    @JvmField var c: (HttpsURLConnection) -> Unit = {}
    @JvmField var d: (HttpURLConnection) -> Unit = {}
}

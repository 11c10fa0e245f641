// Scrambled name of the Android engine config's default connection hooks (R8-merged lambdas): `b` for a
// connection, `c` for an HTTPS connection; both do nothing.
package l6

import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

object f_2 {
    @JvmField val b: (HttpURLConnection) -> Unit = {}
    @JvmField val c: (HttpsURLConnection) -> Unit = {}
}

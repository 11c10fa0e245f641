/*
 * Passes the receiver, the given channel and Long.MAX_VALUE to one call; any Throwable is handed
 * to the receiver.
 */
package app.network.read

import io.ktor.utils.io.n_2
import io.ktor.utils.io.o_2
import io.ktor.utils.io.p
import io.ktor.utils.io.s_2

suspend fun s_2.copyChannel(
	readChannel: o_2
) {
	try {
		j4.b_2.f(this as n_2, readChannel as p, Long.MAX_VALUE)
	} catch (cause: Throwable) {
		(this as n_2).a(cause)
	}
}

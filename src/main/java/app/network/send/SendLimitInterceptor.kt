/*
 * Limits sends to 20 per instance, cancelling the previous call before passing the context to the
 * client and keeping the new result.
 */
package app.network.send

import app.network.send.SendClient as e
import i6.c_2
import kotlinx.coroutines.cancel
import s6.d_2

class SendLimitInterceptor(private val client: e) : SendInterceptor {
    private var sendCount: Int = 0
    private var lastCall: c_2? = null

    override suspend fun intercept(context: d_2): c_2 {
        lastCall?.let {
            it.cancel()
        }
        // The count never resets: calls one through twenty pass, and the twenty-first and every
        // later one throw.
        if (sendCount >= 20) {
            throw i6.h("Max send count 20 exceeded. Consider increasing the property maxSendCount if more is required.")
        }

        sendCount++
        val call = client.w.a(context, context.d)
        val callValue = call as? c_2

        // Only a c_2 result is stored, to be cancelled on the next intercept.
        return checkNotNull(callValue) {
            "Failed to execute send pipeline. Expected [HttpClientCall], but received $call"
        }.also {
            lastCall = it
        }
    }
}

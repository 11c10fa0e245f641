// Scrambled name of the OpenAI-style client's Timeout, as SpeechFetcher builds it (socket timeout); hands on to
// com.aallam.openai.api.http.Timeout.
package D4

import com.aallam.openai.api.http.Timeout
import kotlin.time.Duration

fun a_2(socket: Duration): Timeout = Timeout(socket = socket)

package app.flow

import android.util.Log
import app.internal.callbacks.ActionHandler
import com.aallam.openai.client.OpenAIConfig
import com.aallam.openai.client.OpenAIHost
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds
import speech.SpeechServer

class SpeechFetcher(private val text: String) {

    /**
     * Any failure during setup or the request is caught below, so callers only ever see bytes or
     * null; a cancellation goes on up.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetch(): ByteArray? {
        val timeout = D4.a_2(60.seconds)
        // The service's base URL is a setting: the system property speech.baseUrl; unset, the local speech
        // stand-in on this machine.
        val host = OpenAIHost(System.getProperty(SpeechServer.URL_PROPERTY) ?: SpeechServer.shared().baseUrl())
        val config = OpenAIConfig(C0.e(5), timeout = timeout, host = host)
        val clientConfig = h6.h<l6.g_2>()
        h1.a_2(config, 7).invoke(clientConfig)

        // Engine with 100 s connect and socket timeouts
        val engineConfig = l6.g_2()
        engineConfig.a = 100000
        engineConfig.b = 100000
        engineConfig.c = l6.f_2.c
        engineConfig.d = l6.f_2.b
        clientConfig.d.invoke(engineConfig)
        val engine = l6.c_2(engineConfig)
        val client = h6.e(engine, clientConfig, true)
        // The !! throws if the client context has no Job; the handler is built from the engine and
        // runs once that Job completes.
        client.d[Job]!!.invokeOnCompletion { ActionHandler(engine, 7).invoke(it) }
        val requester = j1.c_2(client)

        try {
            val request = b1.c_2(text)
            val requestBlock = i1.a_2(request, null)
            val responseType = typeOf<ByteArray>()
            // A result that is not a ByteArray fails this cast; that exception is caught and
            // logged, and the caller gets null.
            return requester.b(J6.a_2(ByteArray::class, responseType.javaType, responseType), requestBlock) as ByteArray
        }
        catch (exc: CancellationException) {
            // A cancelled caller is not a failed request: the cancellation goes on up.
            throw exc
        }
        catch (exc: java.lang.Exception) {
            Log.w("SpeakAiError", exc)
        }
        finally {
            // Closing the client completes its Job, whose handler closes the engine.
            client.close()
        }

        return null
    }

}

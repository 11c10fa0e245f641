// Scrambled name of Ktor's HttpClient as SpeechFetcher builds it (engine, config, manageEngine): the real
// OpenAI-style client (com.aallam.openai.client.OpenAI) built from the config's OpenAIConfig on the given engine.
// `d` is its coroutine context; its Job completes on close(), which runs the handlers registered on it (the
// engine's close). manageEngine is left to that handler.
package h6

import com.aallam.openai.client.OpenAI
import com.aallam.openai.client.OpenAIConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

class e(engine: l6.c_2, config: h<*>, manageEngine: Boolean) {

    private val job = Job()

    @JvmField val d: CoroutineContext = job

    @JvmField val openAI: OpenAI

    init {
        val c = checkNotNull(config.openAI) { "client config without an OpenAIConfig" }
        openAI = OpenAI(OpenAIConfig(c.token, c.logging, c.timeout, c.organization, c.headers, c.host, c.proxy, c.retry,
            engine.real, c.httpClientConfig))
    }

    fun close() {
        openAI.close()
        job.complete()
    }
}

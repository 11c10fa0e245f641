// Scrambled name of Ktor's HttpClientConfig as SpeechFetcher uses it: `d` is the engine-config block (none is
// set by the OpenAI-style client's configuration, so it does nothing), `openAI` the OpenAIConfig that the
// configuration block h1/a_2 hands on to the client h6/e.
package h6

class h<E> {
    @JvmField var d: (E) -> Unit = {}
    @JvmField var openAI: com.aallam.openai.client.OpenAIConfig? = null
}

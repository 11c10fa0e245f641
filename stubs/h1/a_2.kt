// Scrambled name of the OpenAI-style client's HttpClient configuration block for one OpenAIConfig (kind 7 of an
// R8-merged lambda): applied to a client config h6/h, it hands the OpenAIConfig on, so that the client h6/e is the
// real OpenAI client built from it.
package h1

import com.aallam.openai.client.OpenAIConfig

class a_2(private val config: OpenAIConfig, private val kind: Int) : (h6.h<*>) -> Unit {

    override fun invoke(clientConfig: h6.h<*>) {
        clientConfig.openAI = config
    }
}

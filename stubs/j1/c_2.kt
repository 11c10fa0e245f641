// Scrambled name of the OpenAI-style client's requester (its HttpClient transport, `perform`): `b(typeInfo, block)`
// runs a request block against the client h6/e and returns its result, which must be of the asked type.
package j1

import io.ktor.util.reflect.TypeInfo

class c_2(private val client: h6.e) {

    suspend fun b(info: TypeInfo, block: suspend (com.aallam.openai.client.OpenAI) -> Any?): Any? {
        val result = block(client.openAI)
        check(info.type.isInstance(result)) { "expected ${info.type}, got ${result?.let { it::class }}" }
        return result
    }
}

// Scrambled name of the OpenAI-style client's speech request block (the body of its audio `speech` call, run by
// the requester j1/c_2); hands on to the real client's public `speech(request)`, which posts
// {base}/audio/speech and returns the audio bytes. The second argument (a continuation in the compiled lambda)
// is unused.
package i1

import com.aallam.openai.api.audio.SpeechRequest
import com.aallam.openai.client.OpenAI

fun a_2(request: SpeechRequest, completion: Any?): suspend (OpenAI) -> Any? = { it.speech(request) }

// Scrambled name of the OpenAI-style client's speech request as SpeechFetcher builds it from the text alone;
// hands on to com.aallam.openai.api.audio.SpeechRequest with a speech model and voice of that API.
package b1

import com.aallam.openai.api.audio.SpeechRequest
import com.aallam.openai.api.audio.Voice
import com.aallam.openai.api.model.ModelId

fun c_2(input: String): SpeechRequest = SpeechRequest(model = ModelId("tts-1"), input = input, voice = Voice.Alloy)

package app.flow

import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TypewriterAnimation(
    private val text: String,
    private val view: MaterialTextView
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java caller uses; the third argument is not used. */
    constructor(text: String, view: MaterialTextView, continuation: Any?) : this(text, view)

    override suspend fun invoke(scope: CoroutineScope) = run()

    private val frameDelay = 60L

    suspend fun run() {
        // An empty text returns at once. Otherwise each character appears after 60 ms, so 10
        // characters take about 600 ms.
        for (i in text.indices) {
            delay(frameDelay)
            // The view may only be touched on the main thread
            withContext(Dispatchers.Main) {
                // Frame i shows the first i + 1 characters; the last frame shows the full text.
                val partialText = text.substring(0, (i + 1))
                view.text = partialText
            }
        }
    }

}

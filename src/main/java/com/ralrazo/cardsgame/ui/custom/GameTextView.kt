package com.ralrazo.cardsgame.ui.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** Text view with a typewriter effect: posting [characterAdder] shows [fullText] one character at a time. */
class GameTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialTextView(context, attrs) {

    /** Milliseconds between two characters. */
    var characterDelay: Long = 50L

    /** The text being typed out. */
    var fullText: CharSequence = ""

    /** How many characters of [fullText] the next run of [characterAdder] shows. */
    var charIndex: Int = 0

    val textHandler: Handler = Handler(Looper.getMainLooper())

    /** Shows the next character and posts itself again until the whole text is shown. */
    val characterAdder: Runnable = object : Runnable {
        override fun run() {
            if (charIndex > fullText.length) return
            text = fullText.subSequence(0, charIndex++)
            if (charIndex <= fullText.length) textHandler.postDelayed(this, characterDelay)
        }
    }
}

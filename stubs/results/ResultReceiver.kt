// Stand-in for the library internal result receiver (unidentified) that the copied code in results/ResultFetchCoroutine.kt names; compiles only.
package results

class ResultReceiver {
    fun client(): Any? = throw UnsupportedOperationException()
}

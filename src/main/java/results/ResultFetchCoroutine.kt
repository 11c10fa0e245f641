package results

/**
 * Holds no state; the receiver comes in as the coroutine's argument.
 */
class ResultFetchCoroutine : suspend (ResultReceiver) -> Any? {

    // Waits for the receiver's client result and returns its value
    override suspend fun invoke(receiver: ResultReceiver): Any? {
        return V7.d_2.A(receiver.client()).value()
    }
}

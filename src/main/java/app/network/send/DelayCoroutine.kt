/*
 * Suspends the calling coroutine for the given milliseconds without blocking its thread.
 */
package app.network.send

import kotlinx.coroutines.delay

suspend fun delayCoroutine(time: Long){
    delay(time)
}

// Placeholder name of kotlinx-coroutines-play-services' Task.await(); hands on to the real function.
package app.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

suspend fun <T> Task<T>.awaitResult(): T = await()

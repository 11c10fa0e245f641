package app.internal.callbacks

import android.view.View

import auth.BearerCredentials

import com.google.android.material.button.MaterialButton

import engine.Engine
import engine.EngineBase

import errors.SocketTimeoutError

import http.ByteFormat
import http.HeaderLists
import http.HeaderValues

import java.net.SocketTimeoutException

import plugins.ClientConfig
import plugins.TimeoutConfig
import plugins.TimeoutLogging
import plugins.Timeouts

import ranges.IndexRange

import requests.RequestData

import store.FailedState
import store.FileStore

import work.CompletionListener

/**
 * One-argument callback chosen by kind; captured and p1 are both cast per branch, so a mismatched
 * pair throws ClassCastException.
 */
class ActionHandler(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            5 -> {
                val error = p1 as Throwable?
                captured as FileStore

                // A null error means normal completion, so only the file claim is released.
                error?.let { captured.state.push(FailedState(it)) }

                // Releases the path the store claimed, whether or not there was an
                // error, so a new store may open the same file.
                synchronized(FileStore.activeFilesLock) { FileStore.activeFiles.remove(captured.file().absolutePath) }
                Unit
            }
            7 -> {
                p1 as Throwable?
                (captured as Engine as EngineBase).close()
                Unit
            }
            8 -> {
                val error = p1 as Throwable?

                if (error != null) {
                    (captured as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(error))
                }
                Unit
            }
            9 -> {
                p1 as IndexRange
                captured as CharSequence

                // IndexRange.last is inclusive and subSequence's end is exclusive, so first 2 and
                // last 4 yield the three characters at 2, 3 and 4.
                captured.subSequence(p1.first, p1.last + 1).toString()
            }
            10 -> {
            // Follows the cause chain to its deepest throwable; a null p1 gives null and is
            // returned unchanged.
            p1 as Throwable?

            val ex = generateSequence(p1) { it.cause }.lastOrNull()

            // A root cause that is a socket timeout is reported with the request's url and timeout.
            (ex as? SocketTimeoutException)?.let {
                    val logger = TimeoutLogging.LOGGER
                    captured as RequestData
                    val timeoutKey = Timeouts.KEY
                    val socketTimeout =
                            (captured.timeoutConfig() as TimeoutConfig?)?.socketTimeout ?: "unknown"
                    // Wraps the original p1 rather than the root cause, so the whole chain is
                    // kept; the timeout reads "unknown" when no timeout config is set.
                    SocketTimeoutError("Socket timeout has expired [url=${captured.url}, socket_timeout=${socketTimeout}] ms", p1)
            } ?: p1
            }
            11 -> {
                p1 as ClientConfig
                (captured as (ClientConfig) -> Unit).invoke(p1)
                Unit
            }
            14 -> {
                p1 as HeaderValues

                val value = "Bearer ${(captured as BearerCredentials).token}"
                val headerList = HeaderLists.DEFAULT

                // Removing first makes the new Bearer value replace an existing Authorization
                // header instead of being added alongside it.
                if (p1.contains("Authorization")) {
                    p1.remove("Authorization")
                }
                p1.append("Authorization", value)
                Unit
            }
            15 -> {
                val visible = p1 as Boolean
                val button: View = captured as MaterialButton

                // 8 is View.GONE and 0 is View.VISIBLE, so a hidden button takes no layout space.
                button.visibility = if (!visible) 8 else 0
                Unit
            }
            16 -> {
                // Each number is narrowed to a byte before formatting, so 300 is formatted as 44.
                val text = ByteFormat.format((p1 as Number).toByte())
                (captured as StringBuilder).append(text)
                Unit
            }
            17 -> {
                p1 as Throwable?
                (captured as CompletionListener).onDone()
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
}

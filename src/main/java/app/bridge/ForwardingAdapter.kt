/*
 * Most methods cast the shared `target` field to the one type their callback needs and act on it,
 * so an instance works only with the callback that matches what it holds. They cover a Realtime
 * Database room listing for `HostRoomDialogFragment`, analytics breadcrumbs for crash logs, layout
 * measurement for `ListLayoutManager`, a Recaptcha token continuation, trace-to-record conversion,
 * uncaught exception reporting and bridging a `Task` into a `PendingContinuation`.
 * `registerReceiver` is the only method that writes `target` after construction. If `target` holds
 * the wrong type, the cast throws `ClassCastException` at call time.
 */
package app.bridge

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.EventReceiverRegistry
import app.analytics.events.AnalyticsEventListener
import app.crash.BreadcrumbSink
import app.crash.CrashController
import app.crash.LogBreadcrumbTask
import app.crash.TaskAwaiter
import app.crash.report.ExceptionReportTask
import com.google.firebase.database.DataSnapshot
import app.definitions.ItemDefinition
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.android.material.snackbar.Snackbar
import app.layout.BoundsCallback
import app.layout.ListLayoutManager
import app.layout.ListLayoutParams
import app.lobby.HostRoomDialogFragment
import enums.GameMode
import app.perf.records.TraceRecord
import app.perf.sessions.SessionEntry
import app.recaptcha.RecaptchaTokenTask
import app.registry.DefinitionIndex
import app.remote.RemoteLogClient
import app.remote.RemoteLogService
import app.settings.SettingsSource
import app.sync.NodeListHead
import app.sync.PendingContinuation
import app.sync.nodes.LinkedNode
import app.ui.ExpandSheetRunnable
import com.ralrazo.cardsgame.R
import com.ralrazo.cardsgame.models.GameModel
import com.google.android.gms.common.api.internal.t_2
import com.google.android.gms.common.internal.w_2
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.Trace
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeoutException
import org.json.JSONException
import org.json.JSONObject

class ForwardingAdapter(@JvmField var target: Any?) : Continuation<Any?, Any?>,
    ValueEventListener,
    t_2,
    EventReceiverRegistry,
    AnalyticsEventListener,
    OnCompleteListener<Any?>,
    BoundsCallback
{
    // Leaves `target` null, so `logEvent` returns early until `registerReceiver` supplies a sink.
    constructor() : this(null)

    // Sorts every child into created or started games, leaves out ended ones, then updates the
    // dialog from the two lists.
    override fun onDataChange(snapshot: DataSnapshot) {
        val created = mutableListOf<GameModel>()
        val started = mutableListOf<GameModel>()
        for (entry in snapshot.children) {
            // A child that cannot map to `GameModel` throws `DatabaseException`; it is logged and
            // skipped so one bad entry does not stop the rest of the listing.
            try {
                val game = entry.getValue(GameModel::class.java)
                if (game != null) {
                    // Any mode other than `ENDED` or `CREATED` counts as started; for example,
                    // modes `CREATED`, `ENDED` and one other give one created game and one started
                    // game.
                    if (game.gameMode != GameMode.ENDED) {
                        if (game.gameMode == GameMode.CREATED) {
                            created.add(game)
                        } else {
                            started.add(game)
                        }
                    }
                }
            } catch (e: DatabaseException) {
                Log.e("CatchListError", e.message, e)
            }
        }

        with(target as HostRoomDialogFragment) {
            // In the empty case a pending `roomCode` is kept, so it is tried again on the next
            // non-empty update.
            if (created.isEmpty() && started.isEmpty()) {
                binding.textEmpty.visibility = View.VISIBLE
                binding.salasLContainer.visibility = View.GONE
            } else {
                // Started games come first in the concatenation, so `find` prefers a started room
                // when two share a code; the code is cleared after one attempt so the snackbar is
                // not shown again.
                if (roomCode != null) {
                    val game = (started + created).find { it.room == roomCode }
                    if (game != null) {
                        itemClickListener.syncPlayersFromModel(game)
                    } else {
                        Snackbar.make(
                            binding.root, activity.getString(R.string.invalid_code), Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    roomCode = null
                }
                // While the connected container is visible nothing below runs, so `players` and
                // both adapters keep their earlier data.
                if (binding.conectedLConatiner.visibility != View.VISIBLE) {
                    // A grid of 3 columns is set only in landscape with at least 3 created games,
                    // for example 3 created games in landscape; otherwise the current layout
                    // managers stay.
                    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && created.size > 2) {
                        val spanCount = 3
                        binding.recyclerSalasCreated.layoutManager = GridLayoutManager(activity, spanCount)
                        binding.recyclerSalasStarted.layoutManager = GridLayoutManager(activity, spanCount)
                    }

                    // `players` holds the started games followed by the created ones.
                    players = (started + created).toList()
                    binding.textEmpty.visibility = View.GONE
                    binding.salasLContainer.visibility = View.VISIBLE
                    binding.createdButton.text = activity.getString(
                        R.string.spectator_join_game, created.size
                    )
                    binding.startedButton.text = activity.getString(
                        R.string.player_join_game, started.size
                    )
                    binding.createdButton.visibility = if (created.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.startedButton.visibility = if (started.isNotEmpty()) View.VISIBLE else View.GONE

                    if (binding.createdButton.visibility != View.VISIBLE) {
                        binding.createdButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0
                        )
                    }
                    if (binding.startedButton.visibility != View.VISIBLE) {
                        binding.startedButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0
                        )
                    }

                    // The recyclers are only ever hidden here, never shown again.
                    if (created.isEmpty())
                        binding.recyclerSalasCreated.visibility = View.GONE
                    if (started.isEmpty())
                        binding.recyclerSalasStarted.visibility = View.GONE

                    // Each adapter gets its new list and a full refresh, since no item-level
                    // change is computed.
                    cAdapter.games = created
                    cAdapter.notifyDataSetChanged()

                    sAdapter.games = started
                    sAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    // `tcs` is completed with null as soon as `zad` returns; an exception thrown by the casts or
    // calls escapes before `setResult`, leaving the task pending.
    override fun accept(client: Any?, resultSource: Any?) {
        val filter = client as RemoteLogClient
        val tcs = resultSource as TaskCompletionSource<Void?>

        val service: zaa = filter.service as RemoteLogService
        val parcel = service.zaa()
        zac.zac(parcel, target as w_2)
        service.zad(1, parcel)
        tcs.setResult(null)
    }

    // Replaces whatever `target` held; the message is logged only when the tag allows level 3,
    // `Log.DEBUG`.
    override fun registerReceiver(receiver: BreadcrumbSink) {
        target = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    // The breadcrumb text is "$A$:" followed by the JSON from `eventToJson`, stamped with
    // milliseconds since `core.startTime` and written on `controller.worker`, not on the calling
    // thread.
    override fun logEvent(bundle: Bundle, name: String) {
        val sink = target as BreadcrumbSink? ?: return
        try {
            val msg: String = "\$A\$:" + eventToJson(bundle, name)
            val core = sink.core
            val elapsedMillis = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            val task = LogBreadcrumbTask(controller, elapsedMillis, msg)
            controller.worker.submit(task)
        } catch (e: JSONException) {
            // An event that cannot be serialized is dropped after a warning; nothing is thrown to
            // the caller.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
        }
    }

    // Usable extent is the manager's width minus its right padding.
    override fun getSpace(): Int {
        val manager = target as ListLayoutManager
        return manager.width - manager.paddingRight()
    }

    // Start edge counts the decoration inset and margin, so with left 40, inset 4 and margin 8 it
    // returns 28.
    override fun getViewStart(view: View?): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view!!.layoutParams as ListLayoutParams
        return view.left - (view.layoutParams as ListLayoutParams).decorInsets.left - layoutParams.leftMargin
    }

    // On failure the chain still continues, with the literal token "NO_RECAPTCHA" in place of a
    // real one.
    override fun then(task: Task<Any?>): Any? {
        val recaptcha = target as RecaptchaTokenTask
        return if (task.isSuccessful) {
            recaptcha.continueWithToken(task.result as String?)
        } else {
            // A cancelled task fails with no exception.
            val e: Exception? = task.exception
            Log.e(
                "RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " +
                        "${e?.message}\n\n Failing open with a fake token.")
            recaptcha.continueWithToken("NO_RECAPTCHA")
        }
    }

    // Recurses into subtraces by wrapping each one in a new adapter, so nested traces become
    // nested records.
    fun toProto(): TraceRecord {
        val trace = target as Trace
        val builder = TraceRecord.newBuilder()
        builder.setName(trace.d)
        builder.setStartTimeUs(trace.A_3.timeMicros)
        builder.setDurationUs(trace.A_3.durationMicros(trace.B))
        for (c in trace.e_2.values) {
            val counterName = c.name
            // Stores the counter's current value under its name.
            builder.putCounter(c.count.get(), counterName)
        }
        val subtraces = trace.x
        if (subtraces.isNotEmpty()) {
            for (sub in subtraces)
                builder.addSubtrace(ForwardingAdapter(sub).toProto())
        }
        val attributes = trace.attributes
        // `copyOnWrite` must run before `builder.instance` is mutated directly, so the builder
        // owns the instance it changes.
        builder.copyOnWrite()
        TraceRecord.mutableAttributes(builder.instance as TraceRecord).putAll(attributes)
        // Copy the non-null sessions while holding the session list's lock
        val sessions = synchronized(trace.w) {
            val nonNull = ArrayList<SessionEntry>()
            for (session in trace.w) {
                if (session != null) {
                    nonNull.add(session)
                }
            }
            Collections.unmodifiableList(nonNull)
        }
        // When `toSessionRecords` returns null, the record gets no sessions.
        val records = SessionEntry.toSessionRecords(sessions)
        if (records != null) {
            val v = Arrays.asList(*records)
            builder.copyOnWrite()
            TraceRecord.addAllSessions(builder.instance as TraceRecord, v)
        }
        return builder.build() as TraceRecord
    }

    // Locking on the controller handles concurrent crashes one at a time, and the calling thread
    // blocks until the report task finishes.
    fun handleUncaughtException(
        settingsProvider: SettingsSource, thread: Thread, exception: Throwable
    ) {
        val controller = target as CrashController
        synchronized(controller) {
            val logMessage = "Handling uncaught exception \"$exception\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", logMessage, null)
            }

            val timestampMillis = System.currentTimeMillis()
            val runnable = ExceptionReportTask(controller, timestampMillis, exception, thread, settingsProvider)
            val task = controller.worker.submitTask(runnable)
            try {
                TaskAwaiter.awaitResult(task)
            } catch (e: TimeoutException) {
                // A timeout and any other failure are both only logged, so nothing is rethrown to
                // the dying thread's handler.
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    // A cancelled query shows the generic error text, posted to the UI thread because this
    // callback is not required to arrive there.
    override fun onCancelled(error: DatabaseError) {
        val activity = (target as HostRoomDialogFragment).activity
        val message = activity.getString(R.string.error_generic)
        activity.runOnUiThread(ExpandSheetRunnable(7, activity, message))
    }

    override fun getChildAt(i: Int): View? {
        return (target as ListLayoutManager).childAt(i)
    }

    override fun getChildCount(): Int {
        return (target as ListLayoutManager).paddingLeft()
    }

    // End edge adds the inset and margin, so with right 200, inset 4 and margin 8 it returns 212.
    override fun getViewEnd(view: View?): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view!!.layoutParams as ListLayoutParams
        return view.right + (view.layoutParams as ListLayoutParams).decorInsets.right + layoutParams.rightMargin
    }

    // Checking the exception first means a failed task always resumes with failure; cancel is used
    // only for a cancelled task without an exception.
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = target as PendingContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled)
                continuation.cancel(null)
            else continuation.resumeWith(Result.success(task.result))
        } else continuation.resumeWith(Result.failure(exception))
    }

    // A null head means the definition is not indexed, and nothing happens; otherwise the walk
    // runs from the node after the head around to the head itself.
    fun removeDefinition(definition: ItemDefinition) {
        val head: LinkedNode? = (target as DefinitionIndex).find(definition) as NodeListHead?
        if (head != null) {
            var node = head.next() as LinkedNode
            while (node != head) {
                node = node.nextNode()
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(bundle: Bundle, name: String): String {
            val eventJson = JSONObject()
            val eventParams = JSONObject()
            for (key in bundle.keySet()) {
                eventParams.put(key, bundle.get(key))
            }
            eventJson.put("name", name)
            eventJson.put("parameters", eventParams)

            return eventJson.toString()
        }
    }
}

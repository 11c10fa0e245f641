/*
 * Packs many one-argument callbacks into one Function1 class: kinds 0 to 17 each pick a branch in
 * invoke, any other kind falls to the else branch, and captured holds the one object that branch
 * casts and works on. The branches build serial descriptor text and elements, release a
 * FileStore's file when it completes, install a client plugin, turn a socket timeout into a
 * clearer error, complete a request job, set a bearer header, toggle a button and append formatted
 * bytes. LazySupplier builds this class with kind 18 to fill a polymorphic descriptor.
 */
package app.internal.callbacks

import android.view.View

import auth.BearerCredentials

import client.AttributesFactory
import client.ClientScope
import client.ClientSettings

import com.google.android.material.button.MaterialButton

import engine.Engine
import engine.EngineBase

import errors.SocketTimeoutError

import http.ByteFormat
import http.HeaderLists
import http.HeaderValues

import java.net.SocketTimeoutException

import lists.BaseCollection
import lists.EmptyItems

import plugins.ClientConfig
import plugins.ClientPlugin
import plugins.Plugins
import plugins.ResponseCheck
import plugins.TimeoutConfig
import plugins.TimeoutLogging
import plugins.Timeouts
import plugins.ValidatorConfig

import ranges.IndexRange

import reflection.ClassInfo

import requests.RequestData
import requests.RequestState

import serial.GeneratedDescriptor
import serial.SingletonSerializer
import serial.TextSerializer
import serial.TripleSerializer

import serializers.BaseClassSerializer

import store.FailedState
import store.FileStore

import support.Builders

import tasks.CompletableTask
import tasks.FailedOutcome
import tasks.TaskSupport

import util.AttributeMap

import work.CompletionListener

/**
 * Nothing checks that kind and captured match when the object is built; a mismatch only shows as a
 * ClassCastException when invoke casts, for example kind 5 with anything but a FileStore.
 */
class ActionHandler(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                captured as BuiltDescriptor

                // p1 is an element index, and both lists are read with it, so they must line up;
                // index 1 with names [id, tag] gives "tag: " plus that element descriptor's name,
                // and an index past the end throws.
                captured.elementNames[index] + ": " + captured.elementDescriptors[index].name()
            }
            1 -> {
                p1 as DescriptorBuilder
                captured as SingletonSerializer

                // captured is cast only so a wrong type fails here; the builder gets no
                // annotations.
                p1.annotations = EmptyItems.INSTANCE
                Unit
            }
            2 -> {
                val index = (p1 as Number).toInt()
                captured as GeneratedDescriptor

                captured.names[index] + ": " + captured.elementDescriptor(index).name()
            }
            3 -> {
                p1 as DescriptorBuilder
                captured as TripleSerializer

                // The order of these three calls is the order in which the builder receives the
                // elements: first, second, third.
                DescriptorBuilder.element(p1, "first", captured.firstSerializer.descriptor())
                DescriptorBuilder.element(p1, "second", captured.secondSerializer.descriptor())
                DescriptorBuilder.element(p1, "third", captured.thirdSerializer.descriptor())
                Unit
            }
            // Identity, not equals, is compared, so a collection holding itself prints "(this
            // Collection)" and does not recurse; any other element, null included, goes through
            // toString.
            4 -> if (p1 === captured as BaseCollection<*>) "(this Collection)" else p1.toString()
            5 -> {
                val error = p1 as Throwable?
                captured as FileStore

                // A null error means normal completion, so no failed state is pushed, but the file
                // is released in both cases.
                error?.let { captured.state.push(FailedState(it)) }

                // Removing the path under the same lock that LazySupplier kind 4 uses to add it
                // lets a later store open this file again.
                synchronized(FileStore.activeFilesLock) { FileStore.activeFiles.remove(captured.file().absolutePath) }
                Unit
            }
            6 -> {
                p1 as ClientScope
                captured as ClientPlugin

                // The plugin map is created on first use through the factory and is then shared by
                // every plugin installed on this scope.
                val attributes = p1.attributes.computeIfAbsent(Plugins.KEY, AttributesFactory.INSTANCE) as AttributeMap
                // The !! throws if no config was registered under this plugin's key.
                val config = p1.config.pluginConfigs.get(captured.key)!!
                val plugin = captured.prepare(config as (Any?) -> Unit)
                captured.install(plugin, p1)
                // The plugin is stored only after install returns, so an install that throws
                // leaves no entry under the key.
                attributes.put(captured.key, plugin)
                Unit
            }
            7 -> {
                p1 as Throwable?
                (captured as Engine as EngineBase).close()
                Unit
            }
            8 -> {
                // A null cause does nothing; otherwise b is resumed with that failure.
                val error = p1 as Throwable?

                if (error != null) {
                    (captured as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(error))
                }
                Unit
            }
            9 -> {
                p1 as IndexRange
                captured as CharSequence

                // IndexRange bounds are inclusive, so last + 1 is the exclusive end: range 2..4 of
                // "abcdef" gives "cde".
                captured.subSequence(p1.first, p1.last + 1).toString()
            }
            10 -> {
            // The cause chain is walked to its last element, so for A caused by B caused by C only
            // C is checked; a null p1 gives an empty chain and null is returned.
            p1 as Throwable?

            val ex = generateSequence(p1) { it.cause }.lastOrNull()

            // A root cause that is a socket timeout is reported with the request's url and timeout.
            (ex as? SocketTimeoutException)?.let {
                    val logger = TimeoutLogging.LOGGER
                    captured as RequestData
                    val timeoutKey = Timeouts.KEY
                    // Without a TimeoutConfig the message says "unknown"; the new error keeps the
                    // thrown p1, not the root, as its cause, and any other root returns p1
                    // unchanged.
                    val socketTimeout =
                            (captured.timeoutConfig() as TimeoutConfig?)?.socketTimeout ?: "unknown"
                    SocketTimeoutError("Socket timeout has expired [url=${captured.url}, socket_timeout=${socketTimeout}] ms", p1)
            } ?: p1
            }
            11 -> {
                p1 as ClientConfig
                (captured as (ClientConfig) -> Unit).invoke(p1)
                Unit
            }
            12 -> {
                p1 as ValidatorConfig
                captured as ClientSettings

                // The client's expectSuccess flag is copied into the validator config before the
                // check is added.
                p1.expectSuccess = captured.expectSuccess
                p1.validators.add(ResponseCheck(2, null))
                Unit
            }
            13 -> {
                p1 as Throwable?
                val job = (captured as RequestState).job as CompletableTask

                // A null cause completes the job normally; any cause completes it with a failed
                // outcome carrying that cause.
                if (p1 == null) (job as TaskSupport).complete() else (job as TaskSupport).completeWith(FailedOutcome(false, p1))
                Unit
            }
            14 -> {
                p1 as HeaderValues

                val value = "Bearer ${(captured as BearerCredentials).token}"
                val headerList = HeaderLists.DEFAULT

                // Removing first keeps at most one Authorization value, so a repeated call
                // replaces the token and does not add a second header.
                if (p1.contains("Authorization")) {
                    p1.remove("Authorization")
                }
                p1.append("Authorization", value)
                Unit
            }
            15 -> {
                val visible = p1 as Boolean
                val button: View = captured as MaterialButton

                // 8 and 0 are View.GONE and View.VISIBLE, so a hidden button also takes no layout
                // space.
                button.visibility = if (!visible) 8 else 0
                Unit
            }
            16 -> {
                // The number is narrowed to a byte before formatting, so 300 becomes 44.
                val text = ByteFormat.format((p1 as Number).toByte())
                (captured as StringBuilder).append(text)
                Unit
            }
            17 -> {
                p1 as Throwable?
                (captured as CompletionListener).onDone()
                Unit
            }
            else -> {
                p1 as DescriptorBuilder

                // The polymorphic pair is a text "type" element and a "value" element whose
                // descriptor name carries the base class label, such as Polymorphic<Shape>.
                DescriptorBuilder.element(p1, "type", TextSerializer.DESCRIPTOR)
                DescriptorBuilder.element(
                    p1,
                    "value",
                    Builders.buildDescriptor(
                        "kotlinx.serialization.Polymorphic<${((captured as BaseClassSerializer).baseClass as ClassInfo).label()}>",
                        ValueKind.DEFAULT,
                        arrayOf<Descriptor>(),
                        NoOpBuilder.INSTANCE,
                    ),
                )
                p1.annotations = EmptyItems.INSTANCE
                Unit
            }
        }
}

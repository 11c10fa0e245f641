/*
 * Packs several no-argument suppliers into one Function0: kinds 0 to 8 each pick a branch in
 * invoke, any higher kind builds a polymorphic descriptor, and captured holds each branch's input.
 * Kind 4 pairs with ActionHandler kind 5, since one adds a file path to FileStore.activeFiles and
 * the other removes it, both under activeFilesLock. The else branch hands an ActionHandler with
 * kind 18 to the builder to fill the descriptor's elements.
 */
package app.internal.callbacks

import adapters.SourceAdapter

import android.net.ConnectivityManager

import androidx.lifecycle.S_2
import androidx.lifecycle.e0_2

import base.BaseActivity

import core.ArrayView

import engine.EngineBase

import java.io.File

import monitor.NetworkWatcher

import plugins.Installation

import serial.DescriptorSupport

import serializers.BaseClassSerializer

import store.FileStore
import store.StoreSource

import support.Builders

import tasks.ContextName
import tasks.DefaultHandler
import tasks.SupervisingJob

import util.HandlerElement

class LazySupplier(val captured: Any?, val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (captured as BuiltDescriptor).let { DescriptorSupport.compute(it, it.typeParameters) }
            1 -> SourceAdapter(captured as StoreSource)
            2 -> ArrayView(captured as Array<Any?>)
            3 -> S_2.g(captured as e0_2)
            4 -> ((captured as FileStore).produceFile.invoke() as File)
                .let { file ->
                    val path = file.absolutePath
                    // Registers the file as in use and refuses a second store on the same file.
                    synchronized(FileStore.activeFilesLock) {
                        val activeFiles = FileStore.activeFiles
                        // check throws IllegalStateException when the path is already registered,
                        // so a second store on the same file fails before the path is added again.
                        check(!activeFiles.contains(path)) {
                            "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        }
                        activeFiles.add(path)
                    }
                    file
                }
            5 -> {
                // A supervising job and the default handler come first, then the engine's
                // dispatcher and a name: an engine named x yields "x-context".
                val context = Builders.combine(SupervisingJob(null), HandlerElement(DefaultHandler.INSTANCE))
                val engine = captured as EngineBase
                context.plus(engine.dispatcher).plus(ContextName("${engine.name}-context"))
            }
            // The captured value is returned as it is.
            6 -> captured
            7 -> (captured as Installation).config
            // "connectivity" is the system service name for ConnectivityManager; the host must be
            // a BaseActivity or the cast fails.
            8 -> ((captured as NetworkWatcher).host as BaseActivity).getSystemService("connectivity") as ConnectivityManager
            else -> {
                val serializer = captured as BaseClassSerializer
                val descriptor =
                    Builders.buildDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        PolyKind.DEFAULT,
                        arrayOf<Descriptor>(),
                        ActionHandler(serializer, 18),
                    )
                // The bare descriptor is paired with the serializer's base class.
                ClassBoundDescriptor(descriptor, serializer.baseClass)
            }
        }
}

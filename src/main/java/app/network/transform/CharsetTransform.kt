/*
 * Wraps a Collector so that each emitted value is used as a decoder with the stored charset, type
 * context and extra, and the decoded result goes on to the delegate. The kind chosen at
 * construction picks the path: 0 treats the value as a Deserializer, 1 as a StreamExtension, and
 * the MimeType constructor always sets kind 2.
 */
package app.network.transform

import androidx.datastore.preferences.protobuf.g_2

import conversion.Deserializer
import conversion.DeserializerExtension

import encoding.Encodings

import extensions.StreamExtension

import flow.Collector
import flow.Stream

import http.MimeType

import io.ktor.utils.io.s_2

import java.nio.charset.Charset

import types.TypeDescriptor

class CharsetTransform private constructor(
    val kind: Int,
    val delegate: Collector,
    val charset: Charset,
    val context: TypeDescriptor,
    val extra: Any?,
) : Collector {

    /**
     * kind is passed through unchanged, so this constructor serves paths 0 and 1, and any other
     * value takes the else path.
     */
    constructor(delegate: Collector, charset: Charset, context: TypeDescriptor, extra: s_2, kind: Int) :
        this(kind, delegate, charset, context, extra)

    constructor(delegate: Collector, contentType: MimeType, charset: Charset, context: TypeDescriptor, extra: Any?) :
        this(2, delegate, charset, context, extra)

    override suspend fun emit(other: Any?) {
        val result =
            when (kind) {
                0 -> (other as Deserializer).deserialize(charset, context, extra as s_2)
                1 -> (other as DeserializerExtension as StreamExtension).deserialize(charset, context, extra as s_2)
                else -> {
                    other as DeserializerExtension as StreamExtension
                    // Only a Stream target in the default charset is handled; anything else yields null.
                    if (charset == Encodings.DEFAULT && context.type == Stream::class) {
                        // A Stream target must carry a kotlinType; the !! throws otherwise.
                        val kotlinType = context.kotlinType!!
                        g_2.v(kotlinType.arguments()[0])
                        throw NullPointerException()
                    }
                    null
                }
            }
        // Every emit forwards exactly one result, null included, so the delegate sees one value
        // for each input.
        delegate.emit(result)
    }
}

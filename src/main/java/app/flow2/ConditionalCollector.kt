package app.flow2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Drops values while the predicate holds; from the first value that fails it, forwards everything.
internal class ConditionalCollector(
    private val predicateState: Ref.BooleanRef,
    private val upstream: FlowCollector<Any?>,
    private val predicateUpstream: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (predicateState.element) {
            upstream.emit(value)
        } else if (!predicateUpstream(value)) {
            // Latching the flag means later values skip the predicate; it is never reset, so once
            // a value passes, nothing is dropped again.
            predicateState.element = true
            upstream.emit(value)
        }
    }
}

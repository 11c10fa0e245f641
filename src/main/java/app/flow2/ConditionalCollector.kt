package app.flow2

import kotlin.jvm.internal.Ref

// Drops values while the predicate holds; from the first value that fails it, forwards everything.
internal class ConditionalCollector(
    private val predicateState: Ref.BooleanRef,
    private val upstream: Continuation2,
    private val predicateUpstream: suspend (Any?) -> Boolean
) : Continuation2 {

    override suspend fun collectIf(value: Any?) {
        if (predicateState.element) {
            upstream.collectIf(value)
        } else if (!predicateUpstream(value)) {
            // Latching the flag means later values skip the predicate; it is never reset, so once
            // a value passes, nothing is dropped again.
            predicateState.element = true
            upstream.collectIf(value)
        }
    }
}

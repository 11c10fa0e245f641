// Stand-in for the library internal kotlinx FlowCollector that the copied code in app/flow2/ConditionalCollector.kt names; compiles only.
package app.flow2

interface Continuation2 {
    suspend fun collectIf(value: Any?)
}

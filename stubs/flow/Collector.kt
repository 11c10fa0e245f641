// Stand-in for the library internal kotlinx FlowCollector that the copied code in app/network/transform/CharsetTransform.kt names; compiles only.
package flow

interface Collector {
    suspend fun emit(other: Any?)
}

// Stand-in for the library internal Ktor TypeInfo that the copied code in app/network/transform/CharsetTransform.kt names; compiles only.
package types

class TypeDescriptor(val type: kotlin.reflect.KClass<*>, val kotlinType: KotlinType?) {
    class KotlinType {
        fun arguments(): List<Any?> = throw UnsupportedOperationException()
    }
}

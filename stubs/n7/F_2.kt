// Scrambled name of kotlinx.coroutines.CoroutineScope: a type alias, so Kotlin code naming n7.F_2 uses the real type
// (Java code names the real type).
package n7

typealias F_2 = kotlinx.coroutines.CoroutineScope

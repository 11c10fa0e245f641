// Scrambled name of Ktor's TypeInfo (KClass, reified Type, KType); the real class.
package J6

typealias a_2 = io.ktor.util.reflect.TypeInfo

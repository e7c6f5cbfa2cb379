/*
 * Single-method functional interface accepting one value of type T, usable as a lambda.
 */
package callbacks

fun interface GenericConsumer<T> {
    fun accept(t: T)
}

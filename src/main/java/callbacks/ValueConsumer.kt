/*
 * Functional interface accepting one value of type T, usable as a lambda.
 */
package callbacks

fun interface ValueConsumer<T> {
    fun accept(value: T)
}

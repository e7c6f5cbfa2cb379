/*
 * Functional interface with invoke, so listener(true) passes one boolean flag.
 */
package callbacks

fun interface BooleanListener {
    operator fun invoke(shouldGoAhead: Boolean)
}

package picker

/**
 * Wrapped event on LiveData which only allows for one consumption.
 * Once consumed will return `null`;
 */
open class OneShot<out T>(private val value: T) {

    private var consumed = false

    /**
     * Only the first call returns the value; every later call returns null, even from another
     * observer.
     */
    fun take(): T? {
        return when (consumed) {
            true -> null
            false -> {
                consumed = true
                value
            }
        }
    }
}

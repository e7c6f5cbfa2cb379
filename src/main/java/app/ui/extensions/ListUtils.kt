package app.ui.extensions

/** List helpers the screens call when they drop or show rows by position. */
object ListUtils {

    fun isValidIndex(list: List<*>, index: Int): Boolean = index in list.indices

    /** Removes the row at index when there is one; tells whether it did. */
    fun <T> removeAtIndex(list: MutableList<T>, index: Int): Boolean {
        if (!isValidIndex(list, index)) return false
        list.removeAt(index)
        return true
    }

    fun <T> removeItemAt(list: MutableList<T>, index: Int): Boolean = removeAtIndex(list, index)

    /** The first count rows, or all of them when there are fewer. */
    fun <T> take(list: List<T>, count: Int): List<T> = list.take(count)
}

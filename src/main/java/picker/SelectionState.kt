/*
 * Pairs loaded media with selected items; both lists start empty.
 */
package picker

class SelectionState(
    val list: ArrayList<MediaItem> = arrayListOf(),
    val selection: ArrayList<MediaItem> = arrayListOf()
)

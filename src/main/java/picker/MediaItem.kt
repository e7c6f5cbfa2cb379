package picker

/**
 * A photo or video of the album; index is its place in the album, set when it is selected.
 */
class MediaItem {
    var index: Int = 0
}

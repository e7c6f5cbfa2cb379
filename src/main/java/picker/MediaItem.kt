package picker

import android.net.Uri

/**
 * A photo or video of the album; index is its place in the album, set when it is selected.
 */
class MediaItem(val contentUrl: Uri = Uri.EMPTY, val mediaType: Int = 1) {
    var index: Int = 0
}

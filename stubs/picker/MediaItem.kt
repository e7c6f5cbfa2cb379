// Stand-in for the Pix image picker's media item (io.ak1:pix, not served; the code names it
// picker.MediaItem): one image or video of the device gallery, equal to another with the same
// content URI; index is its place in the album once picked.
package picker

import android.net.Uri

data class MediaItem(
    val contentUrl: Uri = Uri.EMPTY,
    val mediaType: Int = 1,
    val headerDate: String = ""
) {
    var index: Int = 0
}

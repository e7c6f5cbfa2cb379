package app.ui.extensions

import android.net.Uri
import com.facebook.drawee.view.SimpleDraweeView
import java.io.File

/** True when position is an index of the list (a stale adapter position is not). */
fun isValidIndex(list: List<*>, position: Int): Boolean = position in list.indices

/**
 * Shows an image from a web address or from a file the user picked (a plain path).
 */
fun SimpleDraweeView.loadImage(source: String) {
    val uri = Uri.parse(source)
    setImageURI(if (uri.scheme == null) Uri.fromFile(File(source)) else uri, null)
}

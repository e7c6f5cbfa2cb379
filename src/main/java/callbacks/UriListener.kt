/*
 * Functional callback receiving a selected Uri, which may be null.
 */
package callbacks

import android.net.Uri

fun interface UriListener {
    fun onUriSelected(uri: Uri?)
}

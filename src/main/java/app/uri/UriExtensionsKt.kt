package app.uri

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/**
 * Returns a [File] for a Uri with the path component, only supporting
 * [ContentResolver.SCHEME_FILE] scheme.
 */
fun Uri.toFile(): File {
    require(scheme == ContentResolver.SCHEME_FILE) { "Uri lacks 'file' scheme: $this" }
    // Copied to a local so the null check below smart-casts it to a non-null String.
    val path = path
    require(path != null) { "Uri path is null: $this" }
    return File(path)
}

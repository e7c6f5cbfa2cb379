// Stand-in for the Pix image picker's gallery loader (io.ak1:pix, not served; the code names it
// capture.MediaLoader): reads the device's images and/or videos from MediaStore, newest first.
// load(limit = n) gives the first n; load(folderId = k) gives those from position k on (as the
// picker asks for the first page, then the rest).
package capture

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import picker.MediaItem
import picker.MediaType2
import picker.SelectionState

class MediaLoader(private val context: Context) {

    suspend fun load(folderId: Int = 0, limit: Int = 0, mediaType: MediaType2 = MediaType2.All): SelectionState =
        withContext(Dispatchers.IO) {
            val files = MediaStore.Files.getContentUri("external")
            val image = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            val video = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            val selection = when (mediaType) {
                MediaType2.Picture -> "${MediaStore.Files.FileColumns.MEDIA_TYPE}=$image"
                MediaType2.Video -> "${MediaStore.Files.FileColumns.MEDIA_TYPE}=$video"
                MediaType2.All -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN ($image,$video)"
            }
            val items = arrayListOf<MediaItem>()
            context.contentResolver.query(
                files,
                arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE),
                selection, null, "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )?.use { cursor ->
                if (folderId > 0 && !cursor.moveToPosition(folderId - 1)) return@use
                while (cursor.moveToNext() && (limit <= 0 || items.size < limit)) {
                    val type = cursor.getInt(1)
                    val base: Uri = if (type == video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    items.add(MediaItem(ContentUris.withAppendedId(base, cursor.getLong(0)), type))
                }
            }
            SelectionState(list = items)
        }
}

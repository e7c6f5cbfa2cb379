package app.pellavio.com.farmer.utilities

import android.content.Context
import android.net.Uri
import app.pellavio.com.farmer.rest.response.AttachmentsType
import app.pellavio.com.farmer.rest.response.Contact
import app.pellavio.com.farmer.rest.response.Data
import callbacks.GenericConsumer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.exoplayer2.upstream.DataSource
import java.io.File
import java.io.FileWriter
import java.sql.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.SimpleExoPlayer
import app.text.format.TextSpanUtils

/**
 * Domain-focused utils for handling attachments
 */
object AttachmentUtils {

    /**
     * Attaches an ExoPlayer to a PlayerView.
     *
     * @param playerView The PlayerView to which the SimpleExoPlayer will be attached.
     * @param string The string containing the URL of the media to be played.
     * @param simpleExoPlayer The SimpleExoPlayer instance to be attached.
     * @param playWhenReady Flag indicating whether the player should start playing when the media is ready.
     * @param defaultDataSourceFactory The factory used to create media sources.
     */
    fun attachPlayer(playerView: PlayerView, string: String?, simpleExoPlayer: SimpleExoPlayer,
                     playWhenReady: Boolean, defaultDataSourceFactory: DataSource.Factory?) {
        // The player and the view are left untouched when isFalseValue accepts the string.
        if (!TextSpanUtils.isFalseValue(string)) {
            val uri = Uri.parse(string)
            val mediaSource = ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(uri)
            simpleExoPlayer.prepare(mediaSource, false, false)
            simpleExoPlayer.playWhenReady = playWhenReady
            playerView.player = simpleExoPlayer
            playerView.requestFocus()
        }
    }

    /**
     * Order is fixed: images, attachedImages, videos, audios, videoLinks. Both image lists are
     * tagged "image". A null response or null lists give an empty list.
     */
    fun collectAttachments(response: Data?): ArrayList<AttachmentsType> {
        val list = ArrayList<AttachmentsType>()
        response?.images?.forEach { url -> list.add(AttachmentsType("image", url)) }
        response?.attached_images?.forEach { url -> list.add(AttachmentsType("image", url)) }
        response?.videos?.forEach { url -> list.add(AttachmentsType("video", url)) }
        response?.audios?.forEach { url -> list.add(AttachmentsType("audio", url)) }
        response?.video_links?.forEach { url -> list.add(AttachmentsType("video_link", url)) }

        return list
    }


    fun writeContactsToCsv(context: Context?, contactList: List<Contact>, callback: GenericConsumer<File?>) {
        // With no context the callback is never invoked.
        context?:return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Access the cache directory:
                val cacheDir = context.externalCacheDir

                // Create a new file within that directory:
                val csvFile = File(cacheDir, "${Timestamp(System.currentTimeMillis())}" + ".csv")

                if (!csvFile.exists()) {
                    csvFile.createNewFile()
                }
                // FileWriter opens in overwrite mode, so an existing file of the same name loses
                // its old content.
                val writer = FileWriter(csvFile)
                for (contact in contactList) {
                    // Each contact becomes one line "name","phone". A null field is written as the
                    // text null.
                    writer.append("\"" + contact.name?.replace("\"", "\"\"") + "\",\"" + contact.phone?.replace("\"", "\"\"") + "\"")
                    writer.append("\n")
                }
                writer.flush()
                writer.close()

                // Hand the file back on the main thread
                withContext(Dispatchers.Main) {
                    // On success the file is handed back on the main thread.
                    callback.accept(csvFile)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // Failure is reported with null on the main thread.
                withContext(Dispatchers.Main) {
                    callback.accept(null)
                }
            }
        }
    }

}

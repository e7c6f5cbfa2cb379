/*
 * Sends app content to WhatsApp, Facebook or any app that handles ACTION_SEND, as plain text or as
 * text plus a downloaded image. In the main path, shareWithPreview builds a DynamicLinkListener.
 * It hands that listener either to branchIOUtils.share through shareDeeplink, or to the share
 * popup. When the link arrives, the listener formats the message. With no image, it sends the
 * message through sendShareIntent. With an image, it starts a coroutine that downloads the image
 * on the IO dispatcher, writes it to one fixed PNG in the external cache, and sends it through a
 * FileProvider URI on the main thread. Every image share overwrites that same cache file.
 */
package app.pellavio.com.farmer.utilities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.R
import app.text.format.TextSpanUtils
import callbacks.UriListener
import callbacks.ValuePairListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.MessageFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareContentUtils(
    private val appPreference: AppPreferences,
    private val appUtilities: AppUtilities,
    val databaseUtils: DatabaseUtils,
    private val deviceUtils: DeviceUtils,
    private val branchIOUtils: ShareHelper,
    private var firebaseUtils: AnalyticsTracker,
    private val dialogUtils: DialogUtils,
    private val sessionUtils: TokenUtils
) {

    /**
     * If the whatsappStatus preference is true, the chat opens directly; otherwise a dialog is
     * shown instead.
     */
    fun openWhatsAppWithCheck(activity: FragmentActivity) {
        if (appPreference.whatsappStatus)
            openWhatsAppChat(activity)
        else
            dialogUtils.showWhatsAppStatus(activity)
    }

    fun openWhatsAppChat(activity: Activity) {
        // Only the first value of the pair from getWhatsAppShareContent is used as the message
        // text.
        val msg = appUtilities.getWhatsAppShareContent(activity).first
        val num = "910000000000"
        try {
            sendWhatsAppMessage(activity, num, msg)
        } catch (e: ActivityNotFoundException) {
            appUtilities.showToast(activity.getString(R.string.whats_app_not_installed))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareDeeplink(
        context: Context,
        deeplink: String,
        heading: String,
        description: String,
        shareType: String,
        listener: ValuePairListener,
        type: String? = ""
    ) {
        var dLink = deeplink
        // Attach the user's number as referrer when enabled for this screen
        if (sessionUtils.needsTokenRefresh("ShareContentUtils")) {
            dLink = if (dLink.contains("?")) dLink + "&referrer_number=" + appPreference.mobile
            else dLink + "?referrer_number=" + appPreference.mobile
        }
        branchIOUtils.share(context, dLink, shareType, listener, type, heading, description)
    }

    fun sendWhatsAppMessage(activity: Activity, number: String, msg: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Only the message is URL-encoded, so spaces and line breaks survive in the query; for
        // example, "Hi there" becomes "Hi+there". The number is inserted as given.
        val url = "https://api.whatsapp.com/send?phone=$number&text=" + URLEncoder.encode(msg, "UTF-8")
        try {
            // The package restriction stops other apps from handling the link. If WhatsApp is
            // missing, startActivity throws ActivityNotFoundException, which shows the toast.
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            appUtilities.showToast(activity.getString(R.string.whats_app_not_installed))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareTextToWhatsApp(context: Context, message: String) {
        val packageName = "com.whatsapp"
        // Unlike sendWhatsAppMessage, this checks the package before trying and does not rely on
        // catching ActivityNotFoundException.
        if (deviceUtils.isPackageInstalled(context, packageName)) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.setPackage(packageName)
                context.startActivity(
                    intent.apply {
                        // A blank message adds no EXTRA_TEXT, so WhatsApp opens with no prefilled
                        // text.
                        if (message.isNotBlank()) putExtra(Intent.EXTRA_TEXT, message)
                    }
                )
            } catch (e: Exception) {
                firebaseUtils.logException(e)
            }
        } else {
            appUtilities.showToast(context.getString(R.string.whats_app_not_installed))
        }
    }

    fun shareWithPreview(context: FragmentActivity, heading: String, description: String, shareTextView: TextView,
                         imageFile: String, deeplink: String, type: String?, whatsApp: Boolean, popupWindowUtils: ShareDialogUtils) {
        val linkListener = buildDynamicLinkListener(context, heading, description, imageFile)
        // Both branches use the same listener, so the message format and the image handling are
        // the same whichever route produces the link.
        if (whatsApp)
            shareDeeplink(context, deeplink, heading, description, "whatsapp", linkListener, type)
        else popupWindowUtils.showSharePopup(context, shareTextView, deeplink, heading, description, linkListener, type)
    }

    private fun buildDynamicLinkListener(
        activity: FragmentActivity,
        heading: String,
        description: String,
        imageFile: String
    ): DynamicLinkListener {
        return DynamicLinkListener(activity, heading, description, imageFile)
    }

    /**
     * It is an inner class so that onPair can call the enclosing instance's shareWithImage and
     * sendShareIntent.
     */
    private inner class DynamicLinkListener(
        private val activity: FragmentActivity,
        private val heading: String,
        private val description: String,
        private val imageFile: String
    ) : ValuePairListener {

        override fun onPair(s: String?, shareType: String) {
            // A null link ends the share silently, without a toast or a callback.
            s?.let {
                val rawTemplate = activity.getString(R.string.click_to_read_more)
                val formattedReadMore = MessageFormat.format(rawTemplate, s)

                // For heading "Rain alert", the result is "*Rain alert*", a blank line, the
                // description passed through TextSpanUtils.truncate with 300, a blank line, and
                // then the formatted read-more text.
                val template = "*{0}*\n\n{1}\n\n{2}"
                val shareMessage = MessageFormat.format(
                    template,
                    heading, TextSpanUtils.truncate(description, 300), formattedReadMore
                )

                if (imageFile.isNotEmpty()) {
                    // The launch is tied to the activity's lifecycle scope, so it is cancelled if
                    // the activity is destroyed. Passing true uses imageFile as the download
                    // address as it is, without the database lookup.
                    activity.lifecycleScope.launch {
                        shareWithImage(activity, shareMessage, shareType, imageFile, true)
                    }
                } else sendShareIntent(activity, shareMessage, shareType)
            }
        }
    }

    fun sendShareIntent(context: Context?, text: String, shareType: String, uri: Uri? = null, callback: ((Boolean) -> Unit)? = null) {
        // A null context returns at once, and the callback is never invoked.
        context ?: return

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // Any other shareType leaves the package unset, so the system resolves the target.
            when (shareType) {
                "whatsapp" -> setPackage("com.whatsapp")
                "facebook" -> setPackage("com.facebook.katana")
            }
            putExtra(Intent.EXTRA_TEXT, text)

            // With an image, the MIME type is switched from text to PNG, and read permission on
            // the URI is granted to the receiving app.
            uri?.let {
                putExtra(Intent.EXTRA_STREAM, it)
                type = "image/png" // Force proper type
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }

        // Only ActivityNotFoundException is caught here; any other exception from startActivity
        // reaches the caller, and the callback is not called.
        try {
            context.startActivity(shareIntent)
            callback?.invoke(true)
        } catch (e: ActivityNotFoundException) {
            appUtilities.showToast(context.getString(R.string.app_not_installed))
            callback?.invoke(false)
        }
    }

    /**
     * The result arrives through the listener rather than as a return value. A null URI, set after
     * an IOException, still shares the text alone.
     */
    suspend fun shareWithImage(context: Context, text: String, shareType: String, imageUrl: String, isDirectFetch: Boolean = false) {
        val listener = object : UriListener {
            override fun onUriSelected(uri: Uri?) {
                sendShareIntent(context, text, shareType, uri)
            }
        }

        // isDirectFetch defaults to false, so the two-argument overload resolves the address
        // through databaseUtils.checkFileInDatabase.
        getShareableImageUri(context, imageUrl, isDirectFetch, listener)
    }

    /** The same share with the message first, then the share type and the image's address. */
    suspend fun shareWithImage(context: Context, shareMessage: String, firstText: String, secondText: String) =
        shareWithImage(context, text = shareMessage, shareType = firstText, imageUrl = secondText)

    fun shareText(context: Context, text: String, shareType: String) = sendShareIntent(context, text, shareType)

    private suspend fun getShareableImageUri(context: Context, imageUrl: String, isDirectFetch: Boolean, listener: UriListener) {
        return withContext(Dispatchers.IO) {
            val url = if (isDirectFetch) imageUrl else databaseUtils.checkFileInDatabase(imageUrl)
            try {
                // Any IOException from here on, including a malformed URL, is recorded to
                // Crashlytics. The listener then gets null, and sendShareIntent shares only the
                // text.
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connect()

                val inputStream: InputStream = connection.inputStream
                // The connection is disconnected in the finally block even if decoding throws.
                val bitmap = try {
                    inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }

                // If the stream cannot be decoded into a bitmap, the block returns without calling
                // the listener, so nothing is shared at all.
                bitmap?.let {
                    val imageFile = saveShareImage(context, it)
                    // The authority is the package name plus ".provider". The cache file must lie
                    // in a path that this provider exposes, or getUriForFile throws.
                    val uri = FileProvider.getUriForFile(
                        context, context.applicationContext.packageName + ".provider", imageFile
                    )

                    // The listener is called on the main thread because it goes on to start an
                    // activity.
                    withContext(Dispatchers.Main) { listener.onUriSelected(uri) }

                } ?: return@withContext
            } catch (e: IOException) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.recordException(e)
                withContext(Dispatchers.Main) { listener.onUriSelected(null) }
            }
        }
    }

    private fun saveShareImage(context: Context?, bitmap: Bitmap): File {
        // The fixed name means each share overwrites the previous image.
        val imagePath = File(context?.externalCacheDir, "shareImg.png")
        val outputStream = FileOutputStream(imagePath)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        return imagePath
    }

    /**
     * Sends the text to any ACTION_SEND handler, with no package and no chooser, and every
     * exception is only printed.
     */
    fun shareLinkText(linkShareText: String, activity: Activity) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, linkShareText)
        shareIntent.type = "text/plain"
        try {
            activity.startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

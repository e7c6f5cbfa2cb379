/*
 * A shared Android helper that turns network and HTTP failures into toasts or a login dialog,
 * starts store, dialer and browser intents, and picks the share message for each screen. It also
 * parses post text into link and hashtag spans and copies content URIs or images into app storage.
 * Bitmaps go into the shared image store through one of two paths chosen by the Android version.
 * The drawable helpers write files on an IO coroutine and then hand a FileProvider URI back on the
 * main thread. Most helpers end in showToast, which uses the application context kept at
 * construction, so toasts work without a live screen.
 */
package app.pellavio.com.farmer.utilities

import app.analytics.EventLogger
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Patterns
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.features.community.data.CommunityComments
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.community.data.Link
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaActivity
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorActivity
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioActivity
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivity
import app.pellavio.com.farmer.features.belrotra.views.BelroTraActivity
import app.pellavio.com.farmer.features.notification.data.NotificationUndelivered
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivity
import app.pellavio.com.farmer.rest.response.BaseEntity
import extensions.isFalseValue
import app.ui.viewholders.drawableToBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Random
import java.util.regex.Pattern

/**
 * Each helper delegates to the injected collaborators: preferences for support number, language
 * and user, the analytics tracker for logged exceptions, device state for connectivity, dialogs
 * for expired sessions, and the formatter for crop names.
 */
class AppUtilities(applicationContext: Context, private val appPreference: AppPreferences,
    private val firebaseUtils: AnalyticsTracker, private val deviceUtils: DeviceUtils,
    private val dialogUtils: DialogUtils, private val sessionUtils: TokenUtils,
    private val userUtils: CropNamesFormatter) {

    /**
     * Held as the application context rather than a screen, so showToast can run after the calling
     * screen is gone.
     */
    private val appContext: Context = applicationContext

    /**
     * Reads the DISPLAY_NAME column of the first row; a null cursor leaves the result empty.
     */
    private fun getFileName(contentResolver: ContentResolver, contentUri: Uri): String {
        var fileName = ""
        val cursor = contentResolver.query(contentUri, null, null, null, null)
        cursor?.run {
            val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
            moveToFirst()
            fileName = getString(nameIndex)
            close()
        }
        return fileName
    }

    /**
     * Reads the legacy DATA column; getColumnIndexOrThrow throws if the provider has no such
     * column, and the finally block closes the cursor either way.
     */
    private fun getDataPath(context: Context, contentUri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        var filePath: String? = null
        try {
            cursor = context.contentResolver.query(contentUri, projection, null, null, null)
            if (cursor != null) {
                val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
                cursor.moveToFirst()
                filePath = cursor.getString(columnIndex)
            }
        } finally {
            cursor?.run {
                close()
            }
        }
        return filePath
    }

    /**
     * Pre-Android-10 path: insertImage returns the new item's URI as a string, or null on failure,
     * which is logged and returned as null.
     */
    @Suppress("DEPRECATION")
    private fun getUriFromBitmap2(activity: Activity, bitmap: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, null, null)
        var uri: Uri? = null
        if (path != null) uri = Uri.parse(path) else firebaseUtils.logException(RuntimeException("getUriFromBitmap() failed"))
        return uri
    }

    /**
     * Android 10+ path: inserts a row marked pending, streams PNG bytes into it, then clears the
     * pending flag so the image becomes visible to other apps.
     */
    private fun getUriFromBitmapQ(bitmap: Bitmap): Uri? {
        // The millisecond timestamp gives each save a distinct display name.
        val fileName = "IMG_${System.currentTimeMillis()}.png"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val contentResolver = Farmer.instance.contentResolver

        contentResolver.run {
            val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // If the insert returned null, no stream is opened and nothing is compressed.
            uri?.let { openOutputStream(uri) }?.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 70, it)
            }
            // Reusing the values object with only the pending column set makes the update touch
            // that single column.
            contentValues.clear()
            contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0)
            if (uri != null) {
                update(uri, contentValues, null, null)
            } else {
                firebaseUtils.logException(RuntimeException("getUriFromBitmapInQ() failed"))
            }
            return uri
        }
    }

    /**
     * Connection and unknown-host errors pick between the offline and server-down messages by
     * checking connectivity now. Timeouts log a fresh exception, not the original one. Anything
     * else shows its localized message, and a null message shows no toast.
     */
    fun showError(t: Throwable) {
        EventLogger.logError(t)
        when {
            t is ConnectException || t is UnknownHostException -> {
                if (!deviceUtils.isNetworkConnected()) showToast(appContext.getString(R.string.no_internet))
                else showToast(appContext.getString(R.string.server_no_respond))
            }
            t is SocketTimeoutException -> {
                firebaseUtils.logException(SocketTimeoutException())
                showToast(appContext.getString(R.string.internet_slow))
            }
            else -> showToast(t.localizedMessage)
        }
    }

    /**
     * Null or empty text is dropped silently, so callers may pass messages that might be missing.
     */
    fun showToast(text: String?) {
        if (!text.isNullOrEmpty()) {
            Toast.makeText(appContext, text, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens the app's store page (the store app, else the store's web page). A forced update
     * closes the app's screens behind it; finishActivity closes only the calling screen.
     */
    fun openPlayStore(activity: Activity, isForceUpdate: Boolean = false, finishActivity: Boolean = false) {
        val packageName = activity.packageName
        try {
            // The market scheme opens the store app; if no app handles it, the web page is tried
            // next.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            } catch (e: ActivityNotFoundException) {
                // Reached only when neither the store app nor a browser can handle the intent.
                firebaseUtils.logException(e)
                showToast(activity.getString(R.string.app_not_installed))
            }
        }
        when {
            isForceUpdate -> activity.finishAffinity()
            finishActivity -> activity.finish()
        }
    }

    /**
     * Does nothing unless the stored toll-free number passes the isFalseValue check.
     */
    fun callSupport(activity: Activity) {
        if (!appPreference.tollFree.isFalseValue()) {
            dialPhone(activity, appPreference.tollFree)
        }
    }

    /**
     * A null activity makes this a no-op. When number fails the isFalseValue check, the stored
     * toll-free number is dialed instead. ACTION_DIAL only fills the dialer, so no call permission
     * is needed.
     */
    fun dialPhone(activity: Activity?, number: String?) {
        activity?.let {
            val phone = if (!number.isFalseValue()) number else appPreference.tollFree
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")

            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                firebaseUtils.logException(e)
                showToast(activity.getString(R.string.app_not_installed))
            }
        }
    }

    /**
     * Returns the full text plus one span per URL and per hashtag. Here end is the exclusive
     * matcher end; for "#rice crop" the tag gets start 0, end 5, link "#rice".
     */
    fun toCommunityComments(description: String): CommunityComments {
        val matcher = Patterns.WEB_URL.matcher(description)
        val post = CommunityComments()
        post.content.text = description
        while (matcher.find()) {
            val matchStart = matcher.start()
            val matchEnd = matcher.end()
            val link = matcher.group()

            with(Link()) {
                end = matchEnd
                start = matchStart
                this.link = link
                post.content.getHyperLinkList().add(this)
            }
        }

        // The cheap indexOf check skips compiling the hashtag pattern for text with no '#'.
        if (description.indexOf("#") >= 0) {
            val matcher2 = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(description)
            while (matcher2.find()) {
                val matchStart = matcher2.start()
                val matchEnd = matcher2.end()
                val link = matcher2.group()

                with(Link()) {
                    end = matchEnd
                    start = matchStart
                    this.link = link
                    post.content.getHashTagList().add(this)
                }
            }
        }

        return post
    }

    /**
     * Same parsing as toCommunityComments, but URL spans store an inclusive end (matcher end minus
     * one) while hashtag spans keep the exclusive end. For "see a.com" a matched "a.com" spans 4
     * to 8.
     */
    fun toCommunityPost(description: String): CommunityPost {
        val matcher = Patterns.WEB_URL.matcher(description)
        val post = CommunityPost()
        post.content.text = description
        while (matcher.find()) {
            val matchStart = matcher.start()
            val matchEnd = matcher.end() - 1
            val link = matcher.group()

            with(CommunityPost.Link()) {
                end = matchEnd
                start = matchStart
                this.link = link
                post.content.hyper_link_list.add(this)
            }
        }

        if (description.indexOf("#") >= 0) {
            val matcher2 = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(description)
            while (matcher2.find()) {
                val matchStart = matcher2.start()
                val matchEnd = matcher2.end()
                val link = matcher2.group()

                with(CommunityPost.Link()) {
                    end = matchEnd
                    start = matchStart
                    this.link = link
                    post.content.hash_tag_list.add(this)
                }
            }
        }

        return post
    }

    /**
     * Returns a value from 0 to 999 inclusive, from a new Random each call.
     */
    fun randomNumber() = Random().nextInt(1000)

    /**
     * Copies the content into the cache dir under the provider's display name and returns the
     * copy's path. A null descriptor or FileNotFoundException yields an empty string. A second
     * copy with the same name overwrites the first, because FileOutputStream truncates.
     */
    fun copyUriToCache(context: Context, contentUri: Uri): String {
        try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(contentUri, "r", null) ?: return ""
            // use closes the descriptor even when the copy throws.
            parcelFileDescriptor.use {
                val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
                // keep only the last path segment so the copy stays inside the cache dir
                val fileName = File(getFileName(context.contentResolver, contentUri)).name
                val file = File(context.cacheDir, fileName)
                inputStream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                return file.path
            }
        } catch (e: FileNotFoundException) {
            return ""
        }
    }

    /**
     * URIs whose DATA lookup gives null are skipped, so the result can be shorter than the input
     * and no longer aligned with it by index.
     */
    fun getImagePaths(context: Context, imageUris: List<Uri>): ArrayList<String> {
        val imagePaths = ArrayList<String>()
        for (uri in imageUris) {
            val path = getDataPath(context, uri)
            if (path != null) imagePaths.add(path)
        }
        return imagePaths
    }

    /**
     * Returns the share text and an analytics screen name for the calling screen. A screen not
     * listed here gets two empty strings.
     */
    fun getWhatsAppShareContent(activity: Activity): Pair<String, String> {
        var message = ""
        var screenName = ""

        when (activity) {
            is MainActivity -> {
                message = activity.getString(R.string.whatsapp_contact_default_message)
                screenName = "ScreenHome"
            }
            is DrameDorActivity -> {
                message = activity.getString(R.string.whatsapp_contact_default_message)
                screenName = "ScreenSingleCrop"
            }
            is FenbeRioActivity -> {
                message = activity.getString(R.string.whatsapp_disease_message)
                screenName = "ScreenFenbeRio"
            }
            is BrateRoActivity -> {
                message = activity.getString(R.string.whatsapp_soil_test_message)
                screenName = "ScreenSoilTestHome"
            }
            is BelroTraActivity -> {
                message = activity.getString(R.string.whatsapp_contact_default_message)
                screenName = "ScreenCropActions"
            }
            is GarrolioActivity-> {
                // Missing user, address, district or state parts become empty strings in the
                // formatted message, not null.
                val user = appPreference.user
                val crops = userUtils.getCropNames(user)
                val name = user?.fullName ?: ""
                val district = user?.address?.district?.name ?: ""
                val state = user?.address?.state?.name ?: ""
                message = activity.getString(R.string.whatsapp_garrolio_contact_default_message,
                    crops, name, district, state)
                screenName = "ScreenHypSearch"
            }
            is SelbeNiaActivity -> {
                message = activity.getString(R.string.insurance_share_message)
                screenName = "ScreenUserPolicySelbeNiaDetail"
            }
        }

        return Pair(message, screenName)
    }

    /**
     * Linear scan for the first entity with a matching id. No match returns 0, the same as a match
     * at the first position.
     */
    fun indexOfById(names: ArrayList<BaseEntity>, value: Long): Int {
        for (i in 0 until names.count()) {
            if (names[i].id == value) return i
        }

        return 0
    }

    fun getDeviceUtils() = deviceUtils

    /**
     * Android 10 and later use the pending-insert path; older versions use insertImage. Either can
     * return null.
     */
    fun saveBitmapToUri(activity: Activity, bitmap: Bitmap) = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> getUriFromBitmapQ(bitmap)
        else -> getUriFromBitmap2(activity, bitmap)
    }

    fun extractYoutubeId(videoUrl: String): String {
        val pattern = "http(?:s)?://(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?v=|v/|embed/" +
            "|user/(?:[\\w#]+/)+))([^&#?\\n]+)"

        val compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val matcher = compiledPattern.matcher(videoUrl)

        val videoId = if (matcher.matches()) matcher.group(1) else null

        if (videoId != null) return videoId
        else EventLogger.logInvalidVideoUrl(videoUrl)
        return ""
    }

    /**
     * 401 and 403 ask the user to log in again, 500 and 503 show a generic technical-problem
     * toast, and every other code is ignored.
     */
    fun handleHttpError(errorCode: Int, activity: Activity) {
        when (errorCode){
            401, 403 ->
                dialogUtils.showLoginAgainDialog(activity)
            500, 503 -> {
                showToast(activity.getString(R.string.tech_prob))
            }
        }
    }

    /**
     * Builds and posts one notification per entry, in list order.
     */
    fun retryUndeliveredNotifications(context: Context, body: ArrayList<NotificationUndelivered>) {
        for (notification in body) {
            val builder = NotificationBuilder(context, undelivered = notification)
            builder.createNotification()
        }
    }

    /**
     * With no path given, opens the app's store web page. Unlike openPlayStore, there is no catch,
     * so a missing handler throws ActivityNotFoundException to the caller.
     */
    fun openUri(activity: Activity,
                path: Uri = Uri.parse("https://play.google.com/store/apps/details?id=app.pellavio.com.farmer&amp;hl=en"),
                closeActivity: Boolean = false) {
        val intent = Intent(Intent.ACTION_VIEW, path)
        activity.startActivity(intent)
        if (closeActivity) activity.finish()
    }

    /**
     * backgroundColor and borderColor are color resource ids, resolved through ContextCompat, not
     * ARGB values. radius and borderWidth are in pixels.
     */
    fun setRoundedBackground(context: Context, textView: TextView, radius: Float, borderWidth: Int,
                             backgroundColor: Int, borderColor: Int) {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, backgroundColor))
        drawable.cornerRadius = radius
        drawable.setStroke(borderWidth, ContextCompat.getColor(context, borderColor))
        textView.background = drawable
    }

    /**
     * Simplifies to percentage / totalValue * 100; for example, total 200 and percentage 50 give
     * part 150, then 50 / 200 * 100 = 25. A total of 0 gives NaN or Infinity under float division.
     */
    fun calculatePercentage(totalValue: Float, percentage: Float): Float {
        val part = (totalValue - percentage)
        val percentageValue = (totalValue - part) / totalValue * 100
        return percentageValue
    }

    /**
     * Maps the stored language code to an English name; any unknown code falls back to "Hindi".
     */
    fun getLanguageName(): String {
        val language = appPreference.language
        val languageName = when (language) {
            "en" -> "English"
            "hi" -> "Hindi"
            "bn" -> "Bengali"
            "gu" -> "Gujarati"
            "kn" -> "Kannada"
            "mr" -> "Marathi"
            "ml" -> "Malayalam"
            "ta" -> "Tamil"
            "te" -> "Telugu"
            else -> "Hindi"
        }
        return languageName
    }

    // maps a ticket status id to its label
    fun getStatusStringRes(value: Long) = when (value) {
        2L ->  R.string.open
        3L ->  R.string.pending
        4L ->  R.string.resolved
        5L ->  R.string.closed
        6L ->  R.string.waiting_on_you
        7L ->  R.string.waiting_on_third_party
        else ->  R.string.open
    }

    /**
     * Caches the drawable as a PNG in filesDir, named after its resource entry name, so later
     * calls reuse the file. The callback receives the FileProvider URI on the main thread. The
     * authority is the package name plus ".provider", so a provider must be declared with that
     * authority.
     */
    fun saveNGetDrawableUri(activity: Activity, scope: CoroutineScope, drawableRes: Int,
                            callback: (contentUri: Uri?) -> Unit) {
        scope.launch(Dispatchers.IO) {
            val path = activity.filesDir.path + File.separator
            val fileName = activity.resources.getResourceEntryName(drawableRes) + ".png"
            val file = File(path, fileName)

            // The file is regenerated only when it is missing, unreadable or empty; an existing
            // non-empty file is never refreshed.
            if ((!file.exists()) || (!file.canRead()) || file.length() < 1L) {
                file.delete()
                file.createNewFile()

                val bitmap = BitmapFactory.decodeResource(activity.resources, drawableRes)
                val fileOut = FileOutputStream(file)

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOut)
                fileOut.flush()
                fileOut.close()
            }

            val uri = FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", file)
            withContext(Dispatchers.Main) { callback(uri) }
        }
    }

    /**
     * Same caching as saveNGetDrawableUri, but the caller picks the file name. A later call with
     * the same name returns the earlier image even if the drawable differs.
     */
    fun saveNGetImageUri(activity: Activity, scope: CoroutineScope, drawable: Drawable,
                         fileName: String, callback: (contentUri: Uri?) -> Unit) {
        scope.launch(Dispatchers.IO) {
            val path = activity.filesDir.path + File.separator
            val file = File(path, fileName)

            // The delete and create first clear any unreadable or zero-length leftover, so the PNG
            // is written into a fresh file.
            if ((!file.exists()) || (!file.canRead()) || file.length() < 1L) {
                file.delete()
                file.createNewFile()

                val bitmap = drawableToBitmap(drawable)
                val fileOut = FileOutputStream(file)

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOut)
                fileOut.flush()
                fileOut.close()
            }

            val uri = FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", file)
            withContext(Dispatchers.Main) { callback(uri) }
        }
    }
}

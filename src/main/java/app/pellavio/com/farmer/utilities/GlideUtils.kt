/*
 * Turns an image reference into an address Glide can load, then passes the drawable and a resolved
 * file name to a caller's callback. loadImage runs on the main dispatcher in the activity's
 * lifecycle scope. A network URL that contains the configured bucket and has no query string is
 * cut down to its file name. A bare name with no slash is used as it is. In both cases that name
 * is replaced by whatever databaseUtils.checkFileInDatabase returns. Any other input goes to
 * loadWithGlide unchanged, with an empty file name. loadWithGlide reports success or failure only
 * while the activity is still alive.
 */
package app.pellavio.com.farmer.utilities

import android.graphics.drawable.Drawable
import android.os.Build
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URI
import java.net.URL
import java.nio.file.Paths

class GlideUtils(
    private val databaseUtils: DatabaseUtils,
    private val appPreference : AppPreferences,
    private val firebaseUtils: AnalyticsTracker,
) {
    fun loadImage(
        context: FragmentActivity,
        url: String,
        callback: (Drawable?, String) -> Unit
    ) {
        // Both values are captured by the nested function and the coroutine, so getSignedUrl can
        // overwrite targetUri in place before loading.
        var targetUri = url
        var fName = ""

        // Replaces the file name with its signed URL from the database
        suspend fun getSignedUrl() {
            targetUri = databaseUtils.checkFileInDatabase(targetUri)
        }

        context.lifecycleScope.launch(Dispatchers.Main) {
            if (URLUtil.isNetworkUrl(targetUri)) {

                if (targetUri.contains(appPreference.bucket.orEmpty())) {
                    val query = URL(targetUri).query
                    // A bucket URL that already carries a query string skips the name lookup and
                    // is loaded exactly as given.
                    if (query == null || query.isEmpty()) {
                        targetUri = try {
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    Paths.get(URI(targetUri).path).fileName.toString()
                                }else{
                                    URI(targetUri).path.replace("/", "")
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            firebaseUtils.logException(e)
                            callback(null, "")
                            // When parsing fails, the callback gets a null drawable and an empty
                            // name, and Glide is never called.
                            return@launch
                        }
                        fName = targetUri

                        getSignedUrl()
                    }
                }
            } else if (!targetUri.contains("/")) {
                fName = targetUri
                getSignedUrl()
            }
            // Every branch reaches this line except the parse failure above, so each successful
            // call loads exactly once.
            loadWithGlide(context, callback, fName, targetUri)
        }
    }

    private fun loadWithGlide(
        activity: FragmentActivity,
        onImageLoaded: (Drawable?, String) -> Unit,
        fName: String,
        url: String
    ) {
        activity.let { context ->
            Glide.with(context).load(url).into(object : CustomTarget<Drawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // If the activity is destroyed or finishing, the callback is silently skipped,
                    // so callers may never hear back.
                    if (!context.isDestroyed && !context.isFinishing) {
                        context.runOnUiThread {
                            onImageLoaded(null, fName)
                        }
                    }
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (!context.isDestroyed && !context.isFinishing) {
                        context.runOnUiThread {
                            // fName is empty unless the name-lookup path ran, so callers can tell
                            // resolved names from plain URLs.
                            onImageLoaded(resource, fName) // Trigger the callback with the resource
                        }
                    }
                }

                // The target hands the drawable straight to the callback and keeps no reference to
                // it, so nothing is cleared here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }
}

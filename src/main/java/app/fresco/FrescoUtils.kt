/*
 * Loads images into Fresco drawee views from an ImageRequest that carries a URL, a file name to
 * resolve, or a resource fallback. bindFrescoImage sends http values straight to setFrescoImage
 * and turns any other value into a file name, which databaseUtils turns into a URL before loading.
 * setFrescoImage attaches a listener: when the final image is set, it applies the scale type and
 * circle crop; on failure, it asks databaseUtils for a fresh URL and retries once. Zoomable views
 * follow a parallel path through setFrescoZoomImage. The request object is mutated along the way,
 * and exceptions are logged to the tracker instead of being rethrown.
 */
package app.fresco

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.ZoomableDraweeView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import extensions.isFalseValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.common.util.UriUtil
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo

class FrescoUtils(
    private val databaseUtils: DatabaseUtils,
    private val firebaseUtils: AnalyticsTracker
) {
    /**
     * Switches to Main for the view calls and hops to IO only for the database lookup. The
     * resolved URL is written back into request.url so that setFrescoImage, which reads only url,
     * can load it.
     */
    private suspend fun getUrlFromFName(
        request: ImageRequest,
        view: SimpleDraweeView
    ) = view.apply {
        try {
            withContext(Dispatchers.Main) {
                if (request.fileName.isFalseValue()) {
                    setActualImageResource(request.placeholderResId)
                } else {
                    withContext(Dispatchers.IO) {
                        val downloadUrl = databaseUtils.checkFileInDatabase(request.fileName!!)
                        request.url = downloadUrl
                    }
                    return@withContext setFrescoImage(request, view)
                }

            }
        } catch (e: Exception) {
            firebaseUtils.logException(e)
        }
    }

    /**
     * Runs from the listener's onFailure. A null fileName means the request arrived as a direct
     * http URL, so there is nothing to regenerate and the placeholder is shown. Because listener
     * callbacks are not suspend functions, it starts its own IO coroutine for the lookup.
     */
    private fun onFrescoFailure(
        request: ImageRequest,
        view: SimpleDraweeView
    ) = view.apply {
        try {
            val fileName = request.fileName
            if (fileName == null) {
                setActualImageResource(request.placeholderResId)
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val downloadUrl = databaseUtils.generateAndReturnUrl(fileName)
                        withContext(Dispatchers.Main) {
                            if (downloadUrl.isFalseValue().not()) {
                                val uri = Uri.parse(downloadUrl)
                                // setImageURI builds a plain controller without
                                // createImageListener, so a second failure does not retry again
                                // and the scale type and crop are not reapplied.
                                setImageURI(uri, null)
                            } else {
                                setActualImageResource(request.placeholderResId)
                            }
                        }
                    } catch (e: Exception) {
                        firebaseUtils.logException(e)
                    }
                }
            }
        } catch (e: Exception) {
            firebaseUtils.logException(e)
        }
    }

    private fun setFrescoImage(request: ImageRequest, view: SimpleDraweeView): SimpleDraweeView {
        try {
            val uri = Uri.parse(request.url)
            val builder = ImageRequestBuilder.newBuilderWithSource(uri)
            if (request.resize) {
                // Asks the pipeline to decode at about 100x100 instead of full size, for
                // thumbnail-sized views.
                builder.setResizeOptions(ResizeOptions(100, 100))
            }
            val imgRequest = builder.build()
            // Passing the old controller lets Fresco reuse it instead of allocating a new one on
            // every bind.
            view.controller = Fresco.newDraweeControllerBuilder().setOldController(view.controller)
                .setControllerListener(createImageListener(request, view))
                .setImageRequest(imgRequest)
                .build()
        } catch (e: Exception) {
            firebaseUtils.logException(e)
        }
        return view
    }

    /**
     * Despite its name, this applies the request's scale type and circular rounding after the real
     * image has been set, not before loading.
     */
    private fun setPlaceholderImage(request: ImageRequest, view: SimpleDraweeView) =
        view.apply {
            request.placeholder?.let {
                hierarchy.setActualImageScaleType(it)
                requestLayout()
            }
            if (request.circleCrop) hierarchy.roundingParams = RoundingParams.asCircle()
        }

    private fun setZoomImage(uri: Uri, view: ZoomableDraweeView) {
        try {
            view.controller = Fresco.newDraweeControllerBuilder().setUri(uri).setTapToRetryEnabled(false).build()
        } catch (e: Exception) {
            firebaseUtils.logException(e)
        }
    }

    private fun setZoomImageResource(
        view: ZoomableDraweeView, context: Context, resId: Int, backgroundColor: Int?
    ) {
        try {
            // Converting the resource id to a res URI lets the local drawable go through the same
            // controller path as remote images.
            val resourceToUri = UriUtil.getUriForResourceId(resId)
            val request =
                Fresco.newDraweeControllerBuilder().setUri(resourceToUri).build()
            backgroundColor?.let {
                view.setBackgroundColor(ContextCompat.getColor(context, it))
            }
            view.controller = request
        } catch (e: Exception) {
            firebaseUtils.logException(e)
        }
    }

    /**
     * Resolves the file name on IO and switches back to Main only to attach the controller. When
     * the check fails, it falls back to the fixed placeholder drawable with no background.
     */
    private suspend fun setZoomImageFromFName(
        context: Context,
        fileName: String?,
        view: ZoomableDraweeView
    ) {
        try {
            if (fileName.isFalseValue().not()) {
                withContext(Dispatchers.IO) {
                    val downloadUrl = databaseUtils.checkFileInDatabase(fileName!!)
                    withContext(Dispatchers.Main) {
                        setZoomImage(Uri.parse(downloadUrl), view)
                    }
                }
            } else {
                setZoomImageResource(view, context, R.drawable.ic_placeholder_wrapper, null)
            }
        } catch (e: Exception) {
            firebaseUtils.logException(e)
        }
    }

    private fun setZoomImageFromUrl(url: String, view: ZoomableDraweeView) {
        setZoomImage(Uri.parse(url), view)
    }

    suspend fun bindFrescoImage(view: SimpleDraweeView, request: ImageRequest) =
        request.apply {
            try {
                withContext(Dispatchers.Main) {
                    if (url.isFalseValue()) {
                        view.setActualImageResource(placeholderResId)
                    } else {
                        if (url?.startsWith("http") == true) {
                            return@withContext setFrescoImage(request, view)
                        } else {
                            // A non-http value is a file name that still has to be resolved to a URL
                            withContext(Dispatchers.IO) {
                                // Moves the value into fileName and clears url, so that
                                // getUrlFromFName and any later onFrescoFailure treat it as a file
                                // name to resolve.
                                fileName = request.url
                                request.url = null
                                return@withContext getUrlFromFName(this@apply, view)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                firebaseUtils.logException(e)
            }
        }

    suspend fun setFrescoZoomImage(
        context: Context,
        imageView: ZoomableDraweeView,
        request: ImageRequest
    ) = request.apply {
        // The precedence is an explicit uri first, then url (http or file name), then a local
        // resource.
        when {
            uri != null -> setZoomImage(uri!!, imageView)
            url != null -> {
                if (url!!.startsWith("http")) {
                    setZoomImageFromUrl(url!!, imageView)
                } else {
                    setZoomImageFromFName(context, url, imageView)
                }
            }
            else -> {
                // When backgroundColor is set, that id is also used as the drawable resource and
                // the view background becomes R.color.white; when it is null, placeholderResId is
                // shown with no background change.
                val resource = backgroundColor ?: placeholderResId
                setZoomImageResource(imageView, context, resource, backgroundColor?.run {
                    R.color.white
                })
            }
        }
    }

    suspend fun bindYoutubeImage(url: String, view: SimpleDraweeView) {
        var imageUrl = url.replace("www", "img")
        imageUrl = imageUrl.replace("embed", "vi")
        imageUrl += "/0.jpg"
        bindFrescoImage(view, ImageRequest(url = imageUrl, placeholder = ScalingUtils.ScaleType.FIT_XY))
    }

    /**
     * Each listener captures one request and view, so failure handling and post-load styling apply
     * to the same request that started the load.
     */
    private fun createImageListener(request: ImageRequest, view: SimpleDraweeView) =
        object : BaseControllerListener<ImageInfo>() {
            override fun onFailure(id: String, throwable: Throwable) {
                super.onFailure(id, throwable)
                firebaseUtils.logException(Exception(throwable))
                onFrescoFailure(request, view)
            }

            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                setPlaceholderImage(request, view)
            }
        }
}

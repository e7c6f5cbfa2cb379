/*
 * Turns response and profile models into image URLs for a requested size mode, picks placeholder
 * drawables, shows a full-screen zoom dialog, and shrinks local photos into JPEG files in the app
 * cache. Compression runs in one pass: getCompressedFileList calls compressImage for each path on
 * the IO dispatcher, and compressImage decodes, scales, encodes and writes the file in that order.
 * The constructor dependencies are used only for the zoom image loader, the error toast and
 * exception logging. No mutable state is shared between calls.
 */
package app.pellavio.com.farmer.utilities

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import app.fresco.ImageRequest as FrescoImageProperties
import app.fresco.FrescoUtils
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.user_profile.data.UserData
import app.pellavio.com.farmer.rest.response.CropImage
import app.pellavio.com.farmer.rest.response.Data
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import databinding.ImageZoomBinding
import extensions.isFalseValue
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.facebook.common.util.UriUtil

class ImageUtils(
    private val applicationContext: Context,
    private val frescoUtils: FrescoUtils,
    private val firebaseUtils: AnalyticsTracker,
    private val appUtilities: AppUtilities
) {

    companion object {
        /**
         * These are the caps for scaled output. Width is capped at 1080 for images at least as
         * wide as 9:16, and height is capped at 1920 for narrower ones.
         */
        private const val TARGET_WIDTH = 1080
        private const val TARGET_HEIGHT = 1920
    }

    /**
     * ------------------------------------------------------
     * ðŸ”¹ IMAGE URL HELPERS
     * ------------------------------------------------------
     */
    private fun pickCropImageUrl(image: CropImage?, frescoMode: Int): String? = when (frescoMode) {
        // Modes 1, 2 and 3 select small, medium and large; any other value selects aerosImage.
        1 -> image?.small
        2 -> image?.medium
        3 -> image?.large
        else -> image?.aerosImage
    }

    /**
     * Only the first crop image is consulted. If its URL for the mode is null or rejected by
     * isFalseValue, data.image is tried the same way, so the result can still be null.
     */
    fun getImageUrlFromData(data: Data?, frescoMode: Int): String? {
        val cropImage = data?.cropImages?.firstOrNull()
        val cropUrl = pickCropImageUrl(cropImage, frescoMode)
        return cropUrl.takeUnless { it.isFalseValue() } ?: data?.image.takeUnless { it.isFalseValue() }
    }

    /**
     * A non-null profilePhoto decides the branch, so a null size URL inside it is returned as null
     * rather than falling back to data.image.
     */
    fun getProfilePhotoUrl(data: UserData?, frescoMode: Int): String? {
        return if (data?.profilePhoto != null) {
            when (frescoMode) {
                1 -> data.profilePhoto?.small
                2 -> data.profilePhoto?.medium
                3 -> data.profilePhoto?.large
                else -> data.profilePhoto?.original
            }
        } else {
            data?.image
        }
    }

    /**
     * The list holds 47 resource ids and is rebuilt on every call.
     */
    fun getPlaceholderResId(position: Int): Int {
        val drawables = listOf(
            R.drawable.ic_00, R.drawable.ic_01, R.drawable.ic_02, R.drawable.ic_03,
            R.drawable.ic_04, R.drawable.ic_05, R.drawable.ic_06, R.drawable.ic_07,
            R.drawable.ic_08, R.drawable.ic_09, R.drawable.ic_10, R.drawable.ic_11,
            R.drawable.ic_12, R.drawable.ic_13, R.drawable.ic_14, R.drawable.ic_15,
            R.drawable.ic_16, R.drawable.ic_17, R.drawable.ic_18, R.drawable.ic_19,
            R.drawable.ic_20, R.drawable.ic_21, R.drawable.ic_22, R.drawable.ic_23,
            R.drawable.ic_24, R.drawable.ic_25, R.drawable.ic_26, R.drawable.ic_27,
            R.drawable.ic_28, R.drawable.ic_29, R.drawable.ic_30, R.drawable.ic_31,
            R.drawable.ic_32, R.drawable.ic_33, R.drawable.ic_34, R.drawable.ic_35,
            R.drawable.ic_36, R.drawable.ic_37, R.drawable.ic_38, R.drawable.ic_39,
            R.drawable.ic_40, R.drawable.ic_41, R.drawable.ic_42, R.drawable.ic_43,
            R.drawable.ic_45, R.drawable.ic_46,
            R.drawable.ic_26
        )
        // Any index outside 0..46, including negative ones, yields the last entry; for example,
        // position 50 returns ic_26.
        return drawables.getOrElse(position) { drawables.last() }
    }

    /**
     * The position value is passed straight to getUriForResourceId, so callers must supply a
     * drawable resource id, such as one from getPlaceholderResId, not a list index.
     */
    fun loadPlaceholderImage(draweeView: SimpleDraweeView?, position: Int) {
        draweeView?.controller = Fresco.newDraweeControllerBuilder()
            .setUri(UriUtil.getUriForResourceId(position))
            .setAutoPlayAnimations(true)
            .build()
    }

    /**
     * ------------------------------------------------------
     * ðŸ”¹ IMAGE ZOOM DIALOG
     * ------------------------------------------------------
     */
    fun showZoomImageDialog(context: Context, frescoImageProperties: FrescoImageProperties) {
        val dialog = Dialog(context)
        val layout = ImageZoomBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Each dialog gets its own Main-thread scope, which the dismiss listener below cancels.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            dialog.setContentView(layout.root)

            layout.crossImg.setOnClickListener { dialog.dismiss() }

            frescoUtils.setFrescoZoomImage(context, layout.imageView, frescoImageProperties)

            // Window styling is applied after setContentView so the full-screen, transparent
            // layout applies to the window that shows the content.
            applyDialogWindowStyle(dialog.window)

            // Dismissal by the cross button or by an outside touch both cancel the scope.
            dialog.setOnDismissListener { scope.cancel() }
            dialog.show()
        }
    }

    private fun applyDialogWindowStyle(window: Window?) {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * ------------------------------------------------------
     * ðŸ”¹ IMAGE COMPRESSION
     * ------------------------------------------------------
     */
    suspend fun getCompressedFileList(imageUris: List<String>): List<File> = withContext(Dispatchers.IO) {
        // Paths that fail to compress are dropped, so the result can be shorter than the input,
        // and positions may no longer match the input list.
        imageUris.mapNotNull { compressImage(it) }
    }

    fun compressImage(imagePath: String?): File? {
        if (imagePath.isNullOrBlank()) return null

        // Only an OutOfMemoryError from decoding is caught here; it produces a toast, a logged
        // exception and a null result.
        val bitmap = try {
            BitmapFactory.decodeFile(imagePath, createDecodeOptions())
        } catch (oom: OutOfMemoryError) {
            appUtilities.showToast(applicationContext.getString(R.string.tech_prob))
            firebaseUtils.logException(Exception(oom))
            return null
        }
        // decodeFile gives null for files that are missing or not decodable images.
        if (bitmap == null) return null

        val scaledBitmap = scaleBitmap(bitmap)
        val byteArray = scaledBitmap.compressToByteArray()

        return try {
            // The cache file reuses the source file name, so two inputs with the same name from
            // different folders write to the same cache file, and the later one replaces the
            // earlier.
            val fileName = File(imagePath).name
            writeBytesToCache(applicationContext, byteArray, fileName)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * RGB_565 stores 2 bytes per pixel with no alpha, half the memory of the ARGB_8888 default,
     * which lowers the risk of running out of memory on large photos.
     */
    private fun createDecodeOptions() = BitmapFactory.Options().apply {
        inJustDecodeBounds = false
        inPreferredConfig = Bitmap.Config.RGB_565
    }

    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        var (width, height) = bitmap.width to bitmap.height
        val ratio = width.toFloat() / height

        // For example, 3000x4000 has a ratio of 0.75, which is at least 0.5625, so it becomes
        // 1080x1440. 1000x3000 has a ratio of about 0.33, so it becomes 640x1920. Images already
        // within the caps keep their size but are still copied.
        if (ratio >= 9.0f / 16.0f) {
            if (width > TARGET_WIDTH) {
                width = TARGET_WIDTH
                height = (width / ratio).toInt()
            }
        } else {
            if (height > TARGET_HEIGHT) {
                height = TARGET_HEIGHT
                width = (height * ratio).toInt()
            }
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    private fun Bitmap.compressToByteArray(): ByteArray {
        val stream = ByteArrayOutputStream()
        // Quality 100 keeps JPEG loss low, so the size saving comes from scaling and dropping
        // alpha; any transparency is lost.
        compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * A null result means the file could not be opened or written; in both cases the error is
     * caught here and only printed.
     */
    private fun writeBytesToCache(context: Context, data: ByteArray, fileName: String): File? {
        val file = File(context.cacheDir, fileName)
        val stream = try {
            FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        val bufferedStream = BufferedOutputStream(stream)
        try {
            bufferedStream.write(data)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            // A failed close is only logged; the written file is still returned
            try {
                bufferedStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

}

// Stand-in for uCrop (com.github.yalantis:ucrop; published on JitPack only, not served here). uCrop
// shows a cropping screen; here the crop is made at once: the source image is centre-cropped to
// the requested aspect ratio, written to the destination as JPEG, and the result is delivered to
// the fragment's onActivityResult with REQUEST_CROP, as the cropping screen would return it.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.io.File

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    private var aspectX = 0f
    private var aspectY = 0f

    fun withAspectRatio(x: Float, y: Float) = apply {
        aspectX = x
        aspectY = y
    }

    @Suppress("DEPRECATION")
    fun start(context: Context, fragment: Fragment) {
        val result = try {
            crop(context)
            Activity.RESULT_OK to Intent().putExtra(EXTRA_OUTPUT_URI, destination)
        } catch (e: Exception) {
            RESULT_ERROR to Intent().putExtra(EXTRA_ERROR, e)
        }
        Handler(Looper.getMainLooper()).post { fragment.onActivityResult(REQUEST_CROP, result.first, result.second) }
    }

    private fun crop(context: Context) {
        val bitmap = context.contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("cannot read $source")
        var width = bitmap.width
        var height = bitmap.height
        if (aspectX > 0f && aspectY > 0f) {
            if (width * aspectY > height * aspectX) width = (height * aspectX / aspectY).toInt()
            else height = (width * aspectY / aspectX).toInt()
        }
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        val out = destination.path?.let { File(it) } ?: throw IllegalArgumentException("bad destination $destination")
        out.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_ERROR = "com.yalantis.ucrop.Error"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}

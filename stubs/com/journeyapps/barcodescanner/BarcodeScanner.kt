// Stand-in for ZXing Android Embedded's scanner views (com.journeyapps:zxing-android-embedded; the
// scanner needs a device camera). There is no camera feed: the text of a code is handed to the
// view with scan(text), and while the scanner is resumed with a callback set, a code of an allowed
// format reaches the callback as a BarcodeResult. Decoding formats and results are ZXing's own
// (com.google.zxing:core).
package com.journeyapps.barcodescanner

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.ResultPoint

class BarcodeResult(val result: Result) {
    val text: String? get() = result.text
    val barcodeFormat: BarcodeFormat get() = result.barcodeFormat
    override fun toString() = result.text ?: ""
}

fun interface BarcodeCallback {
    fun barcodeResult(result: BarcodeResult)
    fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
}

class DefaultDecoderFactory(val decodeFormats: Collection<BarcodeFormat>?)

open class BarcodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var decoderFactory: DefaultDecoderFactory = DefaultDecoderFactory(null)
    private var callback: BarcodeCallback? = null
    private var continuous = false
    var isPreviewActive = false
        private set

    fun decodeContinuous(callback: BarcodeCallback) {
        this.callback = callback
        continuous = true
    }

    fun decodeSingle(callback: BarcodeCallback) {
        this.callback = callback
        continuous = false
    }

    fun stopDecoding() {
        callback = null
    }

    fun resume() {
        isPreviewActive = true
    }

    fun pause() {
        isPreviewActive = false
    }

    /** A code with this text (and format) is in front of the camera. */
    fun scan(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): Boolean {
        val target = callback ?: return false
        val allowed = decoderFactory.decodeFormats
        if (!isPreviewActive || (allowed != null && format !in allowed)) return false
        if (!continuous) callback = null
        target.barcodeResult(BarcodeResult(Result(text, text.toByteArray(), arrayOf(), format)))
        return true
    }
}

open class DecoratedBarcodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val barcodeView = BarcodeView(context)
    private val statusView = TextView(context)

    init {
        addView(barcodeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(statusView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun initializeFromIntent(intent: Intent?) {}

    fun decodeContinuous(callback: BarcodeCallback) = barcodeView.decodeContinuous(callback)

    fun decodeSingle(callback: BarcodeCallback) = barcodeView.decodeSingle(callback)

    fun setStatusText(text: String?) {
        statusView.text = text
    }

    fun resume() = barcodeView.resume()

    fun pause() = barcodeView.pause()

    fun scan(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE) = barcodeView.scan(text, format)
}

package belrotra.adapter

import app.fresco.ImageRequest
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Loads [image] into [cropImage] through the adapter's FrescoUtils, using [placeholderDrawable]
 * as the placeholder.
 */
internal suspend fun CropActionsAdapter.showCropImageCoroutine(
    cropImage: SimpleDraweeView,
    image: String,
    placeholderDrawable: Int
) {
    // Runs in the caller's coroutine, so the caller's dispatcher and cancellation govern this
    // bind.
    frescoUtils.bindFrescoImage(cropImage, ImageRequest(image, placeholderDrawable))
}

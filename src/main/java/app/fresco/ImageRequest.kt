package app.fresco

import com.facebook.drawee.drawable.ScalingUtils

/**
 * What FrescoUtils.bindFrescoImage shows in a drawee: the image at url (or the stored file
 * fileName, whose download url is looked up first), placeholderResId while there is none, the
 * scale type in placeholder, and whether to decode it downsized.
 */
data class ImageRequest(
    var url: String? = null,
    val placeholderResId: Int = 0,
    val fileName: String? = null,
    val placeholder: ScalingUtils.ScaleType? = null,
    val resize: Boolean = false
)

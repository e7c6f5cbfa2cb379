package app.fresco

import android.net.Uri
import com.facebook.drawee.drawable.ScalingUtils

/**
 * What FrescoUtils.bindFrescoImage shows in a drawee: the image at url (or the stored file
 * fileName, whose download url is looked up first), placeholderResId while there is none, the
 * scale type in placeholder, and whether to decode it downsized; a zoom view shows uri first;
 * with neither uri nor url it shows the resource backgroundColor (on white) or placeholderResId;
 * circleCrop rounds the loaded image to a circle.
 */
data class ImageRequest(
    var url: String? = null,
    val placeholderResId: Int = 0,
    var fileName: String? = null,
    val placeholder: ScalingUtils.ScaleType? = null,
    val resize: Boolean = false,
    val uri: Uri? = null,
    val backgroundColor: Int? = null,
    val circleCrop: Boolean = false
)

/*
 * Lets a caller bind images into a pair of image views, with or without a supplied URL.
 */
package callbacks

import android.widget.ImageView

interface ImageBinder {
    fun bindImages(imageView: ImageView, imageViewStatic: ImageView)
    fun bindImageWithUrl(imageUrl: String, imageView: ImageView, imageViewStatic: ImageView)
}

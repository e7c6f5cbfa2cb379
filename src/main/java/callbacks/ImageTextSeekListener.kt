/*
 * Hands an image view, two text views, a seek bar and a text string to an implementer that binds
 * them.
 */
package callbacks

import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

interface ImageTextSeekListener {
    fun bindViews(
        imageView: ImageView,
        firstTextView: TextView,
        secondTextView: TextView,
        seekBar: SeekBar,
        text: String,
    )
}

/*
 * A compound view that inflates its guide layout into itself and fills in an icon, a sample image,
 * a label and a coloured line from XML attributes. When an attribute is missing, the drawables
 * fall back to bundled defaults, the label to empty text and the colour to 0. Every setter is
 * private and runs only from init, so the content is fixed once construction ends.
 */
package app.pellavio.com.farmer.features.disease_detection.compound_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import databinding.PhotoClickGuideViewBinding

class PhotoGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the first setter call inside init inflates the layout with attachToRoot true, which
     * adds its views as children of this layout.
     */
    private val binding: PhotoClickGuideViewBinding by lazy {
        PhotoClickGuideViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PhotoGuideView, 0, 0)

        // Attribute indices within R.styleable.PhotoGuideView
        val icon = typedArray.getDrawable(0)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_correct)
        setIconDrawable(icon)

        val sampleDrawable = typedArray.getDrawable(3)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_sample_clear)
        setSampleDrawable(sampleDrawable)

        // A missing label becomes an empty string, so the text view is cleared rather than keeping
        // any text from the layout.
        val label = typedArray.getString(2) ?: ""
        setLabelText(label)

        // With no colour attribute the default 0 is fully transparent, so the line then shows no
        // colour.
        val lineColor = typedArray.getColor(1, 0)
        setLineColor(lineColor)
        // Recycled only after every read; calling getters on a recycled TypedArray throws.
        typedArray.recycle()
    }

    private fun setIconDrawable(drawable: Drawable?) {
        binding.iconImageView.setImageDrawable(drawable)
    }

    private fun setSampleDrawable(drawable: Drawable?) {
        binding.sampleImageView.setImageDrawable(drawable)
    }

    private fun setLabelText(label: String) {
        binding.labelText.text = label
    }

    private fun setLineColor(color: Int) {
        binding.lineColor.setBackgroundColor(color)
    }
}

/*
 * Shows one crop-problem symptom as a heading over a description inside a layout that is inflated
 * into this ConstraintLayout. The constructor reads both texts from XML attributes, falling back
 * to empty strings, and the two setters let callers change them later. The binding is lazy, so the
 * first setter call in init is what inflates the layout and attaches it to this view.
 */
package app.pellavio.com.farmer.features.belrotra.compound_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import databinding.CropProblemSymptomBinding

class CropProblemSymptomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        CropProblemSymptomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Sets this view's own layout params to full width and content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CropProblemSymptomView, 0, 0
        )

        // Styleable index 1 holds the heading, index 0 the description
        setSymptomHeading(typedArray.getString(1) ?: "")
        setSymptomDescription(typedArray.getString(0) ?: "")
        // Recycle only after both strings have been read, because the typed array cannot be used
        // after it is recycled.
        typedArray.recycle()
    }

    fun setSymptomDescription(text: String?) {
        binding.descriptionText.text = text
    }

    fun setSymptomHeading(heading: String) {
        binding.headingText.text = heading
    }
}

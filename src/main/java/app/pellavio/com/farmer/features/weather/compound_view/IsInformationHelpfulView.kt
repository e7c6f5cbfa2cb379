/*
 * A ConstraintLayout compound view that shows a question beside yes and no icons. During
 * construction it reads the question from the view's styleable attributes and falls back to a
 * default string. Setting that text is the first use of the lazy binding, which inflates the
 * layout into this view. Callers then pass one click listener for both icons and get the binding
 * back.
 */
package app.pellavio.com.farmer.features.weather.compound_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import databinding.IsInformationHelpfulViewBinding

@SuppressLint("CustomViewStyleable")
class IsInformationHelpfulView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr, R.style.subContainer) {

    private val binding by lazy { IsInformationHelpfulViewBinding.inflate(LayoutInflater.from(context),this,true) }

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.IsInformationHelpfulView,
            0, 0
        )
        // The first styleable attribute holds the question text; fall back to the default question
        setTitle(typedArray.getString(0) ?: context.getString(R.string.is_weather_information_helpful_to_you))
        typedArray.recycle()
    }

    /**
     * Both icons share the listener, which receives the clicked view and can compare it with the
     * icons in the returned binding.
     */
    fun setClickListeners(onClickListener: View.OnClickListener): IsInformationHelpfulViewBinding {
        binding.noIcon.setOnClickListener(onClickListener)
        binding.yesIcon.setOnClickListener(onClickListener)
        return binding
    }

    private fun setTitle(questionText: String) {
        binding.questionText.text = questionText
    }
}

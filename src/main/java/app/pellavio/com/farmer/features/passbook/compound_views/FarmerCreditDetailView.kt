/*
 * A compound view that shows how complete a form is. It holds a heading, a percentage label, a
 * progress bar and a mandatory-fields message. updateMandatoryText and updateProgress share one
 * rule: a true inCompleted flag means green and false means red, with both colors resolved through
 * getPercentColor. Each of those two methods returns the view it changed, so a caller can adjust
 * it further.
 */
package app.pellavio.com.farmer.features.passbook.compound_views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import databinding.TemplateAddDetailsViewBinding

@SuppressLint("CustomViewStyleable")
class FarmerCreditDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        TemplateAddDetailsViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.HomeActionsView, 0, 0).apply {
            // A missing heading attribute yields an empty heading.
            setHeading(getString(1) ?: "")
            recycle()
        }
    }

    private fun updateText(textView: TextView, stringResID: Int, colorResID: Int) {
        textView.text = textView.context.getString(stringResID)
        textView.setTextColor(getPercentColor(colorResID))
    }

    /**
     * True shows the filled message in green; false shows the not-filled message in red.
     */
    internal fun updateMandatoryText(inCompleted: Boolean): TextView {
        val textView = binding.mandatoryText
        if (inCompleted) {
            updateText(textView, R.string.mandatory_fields_filled, R.color.green_0B8040)
        } else {
            updateText(textView, R.string.mandatory_fields_not_filled, R.color.red_error)
        }
        return textView
    }

    internal fun updateProgress(percent: Int, inCompleted: Boolean): ProgressBar {
        val progressBar = binding.progressBar
        // ProgressBar clamps the value to its min and max range.
        progressBar.progress = percent
        progressBar.progressTintList =
            if (inCompleted) getPercentColor(R.color.green_0B8040) else getPercentColor(R.color.red_error)
        return progressBar
    }

    /**
     * Resolves a color resource against this view's context and wraps it in a single-color state
     * list. The same list serves as both text color and progress tint.
     */
    private fun getPercentColor(colorID: Int) =
        ColorStateList.valueOf(ContextCompat.getColor(context, colorID))

    fun setHeading(label: String?) {
        binding.heading.text = label
    }

    @SuppressLint("SetTextI18n")
    fun setPercent(percent: String) {
        // Appends a literal percent sign without localization, so "75" becomes "75%".
        binding.percent.text = "$percent%"
    }
}

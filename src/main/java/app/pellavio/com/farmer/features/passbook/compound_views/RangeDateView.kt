/*
 * Shows a labelled start and end date pair, with label texts read from XML attributes and falling
 * back to string resources. Every date it is given is reformatted to dd/MM/yyyy before display,
 * and each side can be set or cleared on its own.
 */
package app.pellavio.com.farmer.features.passbook.compound_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.DateUtils
import databinding.DateRangeBinding
import java.util.Date

class RangeDateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.style.subContainer
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Inflated and attached to this layout on first access, which happens inside init, so the
     * child views exist before any setter runs.
     */
    private val binding: DateRangeBinding by lazy {
        DateRangeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RangeDateView, 0, 0)
        // Attribute indices within R.styleable.RangeDateView
        setStartDateKey(typedArray.getString(2) ?: context.getString(R.string.from))
        // A missing attribute yields null, so the default from and to strings are used instead.
        setEndDateKey(typedArray.getString(0) ?: context.getString(R.string.to))

        // Recycled only after every attribute read, because the array cannot be read afterwards.
        typedArray.recycle()
    }

    fun rangeEnabled(enabled: Boolean) = binding.container.apply {
        isClickable = enabled
        isFocusable = enabled
        alpha = if (enabled) 0.5f else 1.0f
    }

    /**
     * String input must already be yyyy-MM-dd, and convertFormat rewrites it as dd/MM/yyyy.
     */
    fun setEndDate(endDate: String) = DateUtils.apply { binding.endDate.text = convertFormat(endDate, "yyyy-MM-dd", "dd/MM/yyyy") }

    /**
     * Epoch milliseconds are first rendered by Date.toString, whose output pattern is the source
     * pattern given here, and then rewritten as dd/MM/yyyy.
     */
    fun setEndDate(endDate: Long) = DateUtils.apply { binding.endDate.text = convertFormat(Date(endDate).toString(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy") }
    fun setStartDate(startDate: String) = DateUtils.apply { binding.startDate.text = convertFormat(startDate, "yyyy-MM-dd", "dd/MM/yyyy") }

    fun setStartDate(startDate: Long) = DateUtils.apply { binding.startDate.text = convertFormat(Date(startDate).toString(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy") }

    private fun setEndDateKey(endDateKey: String) { binding.endDateLabel.text = endDateKey }
    private fun setStartDateKey(startDateKey: String) { binding.startDateLabel.text = startDateKey }
    fun clearEndDate() { binding.endDate.text = "" }
    fun clearStartDate() { binding.startDate.text = "" }
}

/*
 * Shows a policy's start and end dates under a title, with three labels. Each label comes from an
 * XML attribute, or from a string resource when the attribute is absent. The date setters take
 * timestamps and show them as day/month/year through DateUtils.reformatDate.
 */
package app.pellavio.com.farmer.features.crop_insurance.compound_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import databinding.PolicyDurationBinding
import app.pellavio.com.farmer.utilities.DateUtils

class PolicyDurationView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * The first access in init inflates the layout and attaches it to this view.
	 */
	private val binding: PolicyDurationBinding by lazy {
		PolicyDurationBinding.inflate(LayoutInflater.from(context), this, true)
	}

	init {
		// Fills the parent's width and wraps height, but a parent that adds the view with its own
		// params replaces these.
		layoutParams = LinearLayoutCompat.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)

		val array = context.obtainStyledAttributes(
			attrs,
			R.styleable.PolicyDurationView,
			0,
			0
		)

		// getString returns null for an absent attribute, which selects the resource default.
		val title = array.getString(1)
			?: context.getString(R.string.policy_duration)

		setTitle(title)

		val startDateLabel = array.getString(2)
			?: context.getString(R.string.start_date)

		setStartDateLabel(startDateLabel)

		val endDateLabel = array.getString(0)
			?: context.getString(R.string.end_date)

		setEndDateLabel(endDateLabel)

		array.recycle()
	}

	/**
	 * Despite the name, the argument is already the label text, not a resource id.
	 */
	private fun setEndDateLabel(stringRes: String) {
		binding.endDateLabel.setText(stringRes)
	}

	private fun setStartDateLabel(stringRes: String) {
		binding.startDateLabel.setText(stringRes)
	}

	private fun setTitle(stringRes: String) {
		binding.policyDurationLabel.setText(stringRes)
	}

	fun setEndDate(date: String) {
		// The input must match the pattern with a literal T and Z, and it is shown as dd/MM/yyyy.
		binding.endDate.setText(
			DateUtils.reformatDate(
				date,
				"yyyy-MM-dd'T'HH:mm:ss'Z'",
				"dd/MM/yyyy"
			)
		)
	}

	fun setStartDate(date: String) {
		// Same conversion as setEndDate, applied to the start date field.
		binding.startDate.setText(
			DateUtils.reformatDate(
				date,
				"yyyy-MM-dd'T'HH:mm:ss'Z'",
				"dd/MM/yyyy"
			)
		)
	}
}

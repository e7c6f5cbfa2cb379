/*
 * Lists feedback reasons as checkboxes that allow one selection. A change on any box records its
 * position, reports that position through the callback and redraws every row, so only that box
 * stays checked. clearSelection resets to no selection, and getSelectedItem and isLastSelected
 * read the stored position.
 */
package lanvinix.feedback

import app.pellavio.com.farmer.R
import app.network.BaseBindingAdapter
import databinding.CheckBoxBinding

class LanviNixFeedbackAdapter(private val mOnItemSelectedCallback: (pos: Int) -> Unit) :
    BaseBindingAdapter<CheckBoxBinding, String>() {
    /**
     * A value of -1 means that no reason is selected.
     */
    var selectedPosition = -1
        private set

    override val layoutId: Int = R.layout.template_farm_report_feedback_reason

    override fun bind(
        holder: BindingViewHolder,
        item: String,
        position: Int
    ) {
        holder.binding.checkBox.apply {
            text = item
            // The old listener is removed before isChecked is restored, because otherwise
            // restoring a recycled box would fire it and change the selection.
            setOnCheckedChangeListener(null)
            isChecked = selectedPosition == position
            setOnCheckedChangeListener { buttonView, isChecked ->
                selectedPosition = position
                mOnItemSelectedCallback(position)
                notifyDataSetChanged()
            }
        }
    }

    fun clearSelection() {
        if (selectedPosition != -1) {
            selectedPosition = -1
            notifyDataSetChanged()
        }
    }

    fun getSelectedItem() = if (selectedPosition > -1) items[selectedPosition] else null

    fun isLastSelected() = selectedPosition == itemCount - 1
}

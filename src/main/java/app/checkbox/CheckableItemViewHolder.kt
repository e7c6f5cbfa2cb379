/*
 * Binds one text row with a checkbox. On each click it stores the item text, the adapter position
 * and the checked state after the toggle as tags on the checkbox, then passes the checkbox to the
 * holder's clickListener.
 */
package app.checkbox

import android.view.View
import android.widget.CheckBox
import app.pellavio.com.farmer.R
import databinding.ReportPostReasonBinding
import io.ak1.pix.R as PixR
import app.farmer.viewholders.BaseViewHolder

class CheckableItemViewHolder(private val binding: ReportPostReasonBinding) :
    BaseViewHolder<String?>(binding.root) {
    override fun bindData(value: String?) {
        value?.let {
            // The box is unchecked on every bind. A null value skips this whole block, so a reused
            // row keeps its old text and click listener.
            binding.checkBox.isChecked = false
            binding.reasonText.text = value
            binding.checkBox.setOnClickListener {
                onCheckboxClicked(binding.checkBox, value, this,it)
            }
        }
    }

    companion object {
        // Stores the item, its position and checked state as tags before forwarding the click
        private fun onCheckboxClicked(
            checkBox: CheckBox,
            value: String,
            holder: CheckableItemViewHolder,
            view: View
        ) {
            checkBox.setTag(R.id.data, value)
            checkBox.setTag(PixR.id.position, holder.bindingAdapterPosition)
            checkBox.setTag(R.id.isChecked, checkBox.isChecked)
            holder.clickListener?.onClick(view)
        }
    }
}

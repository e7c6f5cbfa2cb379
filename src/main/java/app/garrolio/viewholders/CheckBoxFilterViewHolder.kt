/*
 * Shows one FilterDetail as a checkbox whose checked state and label come from the detail. A tap
 * writes the new checked state back into the detail before it forwards the click.
 */
package app.garrolio.viewholders

import android.view.View
import android.widget.CheckBox
import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import app.farmer.viewholders.BaseViewHolder
import databinding.FilterDetailViewBinding

class CheckBoxFilterViewHolder(
    private val binding: FilterDetailViewBinding,
) : BaseViewHolder<FilterDetail>(binding.root) {

    /**
     * The detail is stored as the checkbox's tag, so the shared click listener can read which
     * filter changed from the view it receives.
     */
    private fun onCheckBoxClick(data: FilterDetail, checkBox: CheckBox, holder: CheckBoxFilterViewHolder, it: View) {
        data.isSelected = checkBox.isChecked
        checkBox.tag = data
        holder.clickListener?.onClick(it)
    }

    override fun bindData(data: FilterDetail?) {
        data?.let {
            binding.detailCheckBox.also { checkBox ->
                checkBox.isChecked = it.isSelected
                checkBox.text = it.name
                checkBox.setOnClickListener { view ->
                    onCheckBoxClick(data, checkBox, this, view)
                }
            }
        }
    }
}

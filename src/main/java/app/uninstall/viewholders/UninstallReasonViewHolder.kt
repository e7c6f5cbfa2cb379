package app.uninstall.viewholders

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.uninstall.data.Reason
import databinding.TemplateCheckboxBinding

/**
 * An uninstall reason as a check box; ticking it marks the reason selected.
 */
class UninstallReasonViewHolder(private val binding: TemplateCheckboxBinding) :
    BaseViewHolder<Reason>(binding.root) {

    override fun bindData(item: Reason?) {
        item ?: return
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.text = item.name
        binding.checkBox.isChecked = item.isSelected
        binding.checkBox.setOnCheckedChangeListener { view, checked ->
            item.isSelected = checked
            clickListener?.onClick(view)
        }
    }
}

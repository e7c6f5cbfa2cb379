/*
 * Shows a selected filter as a chip with a close icon. Tapping the icon forwards the click, with
 * the filter attached as the icon's tag.
 */
package app.garrolio.viewholders

import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import app.farmer.viewholders.BaseViewHolder
import databinding.SelectedFilterBinding
import java.text.MessageFormat

class DateFilterViewHolder(
    private val binding: SelectedFilterBinding,
) : BaseViewHolder<FilterDetail>(binding.root) {

    private fun onDateClick(data: FilterDetail, holder: DateFilterViewHolder, it: View) {
        it.tag = data
        holder.clickListener?.onClick(it)
    }

    override fun bindData(data: FilterDetail?) {
        data?.let {
            binding.run {
                selectedFilterText.text =
                    if (it.name == context.getString(R.string.select_custom_date)) {
                        MessageFormat.format("{0}-{1}", it.date?.first, it.date?.second)
                    } else {
                        it.name
                    }
                closeIcon.setOnClickListener { view ->
                    onDateClick(data, this@DateFilterViewHolder, view)
                }
            }
        }
    }
}

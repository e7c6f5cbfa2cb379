/*
 * Renders one filter category in a side list. Selected entries get a white background and the
 * others grey, and a badge shows the detail's total count. The label carries the detail as its tag
 * and forwards clicks to the shared listener.
 */
package app.garrolio.viewholders

import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import app.farmer.viewholders.BaseViewHolder
import databinding.MasterViewBinding
import extensions.hide
import extensions.show

class FilterCountViewHolder(
    private val binding: MasterViewBinding,
) : BaseViewHolder<FilterDetail>(binding.root) {

    private fun setBackgroundColor(binding: MasterViewBinding, color: Int) {
        binding.root.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    private fun setCount(binding: MasterViewBinding, count: Int) {
        binding.filterCount.run {
            // A zero count hides the badge, and any other value shows it: 3 shows the badge with
            // the text "3". The text is set in both cases.
            if (count != 0) {
                show()
            } else {
                hide()
            }
            text = count.toString()
        }
    }

    override fun bindData(data: FilterDetail?) {
        data?.let { detail ->
            if (detail.isSelected) {
                setBackgroundColor(binding, R.color.white)
            } else {
                setBackgroundColor(binding, R.color.grey_F8ECECEC)
            }
            setCount(binding, detail.totalCount)
            binding.masterView.run {
                text = detail.name
                tag = detail
                setOnClickListener(clickListener)
            }
        }
    }
}

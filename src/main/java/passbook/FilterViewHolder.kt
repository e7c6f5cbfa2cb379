/*
 * Renders one radio filter option and reports taps in two ways. Clicking the radio stores the
 * FilterDetail as the view's plain tag and forwards to the shared click listener. Releasing a
 * touch on the start-date field passes the adapter position and item to the input callback, so
 * setInputCallback must run before such a touch arrives. The custom date range shows only for the
 * selected custom-date option, filled from the item's date pair.
 */
package passbook

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import app.ui.extensions.hide
import app.ui.extensions.show
import callbacks.GenericConsumer
import databinding.RadioFilterDetailBinding

class FilterViewHolder(private val binding: RadioFilterDetailBinding) : BaseViewHolder<FilterDetail>(binding.root) {
    private lateinit var inputCallback: GenericConsumer<Pair<Int, FilterDetail>>
    private fun onItemClick(data: FilterDetail, view: View) {
        view.setTag(data)
        clickListener?.onClick(view)
    }
    /**
     * Returning false leaves the touch unconsumed, so the date field still reacts to it normally.
     */
    private fun onItemTouch(data: FilterDetail, view: View, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP)
            inputCallback.accept(Pair(bindingAdapterPosition, data))
        return false
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun bindData(data: FilterDetail?) {
        data?.let {
            binding.rbFilterItem.isChecked = it.isSelected
            binding.rbFilterItem.text = it.name
            // The custom-date option is recognised by comparing its name with the localized
            // string, not by an id.
            if (it.name == context.getString(R.string.select_custom_date) && it.isSelected)
            {
                binding.customDateLayout.show()
                val dates = it.date
                dates?.let { it1 ->
                    binding.startDate.setText(it1.first)
                    binding.endDate.setText(it1.second)
                }
            } else{ binding.customDateLayout.hide() }
            binding.rbFilterItem.setOnClickListener{
               onItemClick(data, binding.rbFilterItem)
            }
            binding.startDate.setOnTouchListener { view, motionEvent ->
                onItemTouch(data, view, motionEvent)
            }


        }
    }

    fun setInputCallback(callback: GenericConsumer<Pair<Int, FilterDetail>>){
        // Only the first callback is kept; later calls on the same holder are ignored.
        if (!::inputCallback.isInitialized)
            inputCallback = callback
    }
}

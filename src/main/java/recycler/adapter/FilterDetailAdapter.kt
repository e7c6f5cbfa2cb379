package recycler.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.pellavio.com.farmer.features.garrolio.data.FilterDetail
import callbacks.GenericConsumer
import databinding.RadioFilterDetailBinding
import passbook.FilterViewHolder

/**
 * One filter category as a radio list. A tap on an option goes to clickListener with the option as
 * the view's tag; a touch on the custom date fields goes to inputCallback with the row position.
 */
class FilterDetailAdapter(
    private val clickListener: View.OnClickListener,
    private val inputCallback: GenericConsumer<Pair<Int, FilterDetail>>,
    diffCallback: DiffUtil.ItemCallback<FilterDetail>
) : ListAdapter<FilterDetail, FilterViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = RadioFilterDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding).apply {
            setClickListener(clickListener)
            setInputCallback(inputCallback)
        }
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }
}

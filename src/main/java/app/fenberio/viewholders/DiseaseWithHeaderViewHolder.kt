/*
 * Shows a header over a three-column vertical grid of disease items and tracks a single selected
 * item. bindData makes a new FeedAdapter over the data's list, passing this holder. onClick reacts
 * to views with id crop_vh_container: it finds the item whose details id matches the clicked one,
 * clears the old selection and marks the new one. Selection is kept in selectedPosition and in
 * each item's isSelected flag.
 */
package app.fenberio.viewholders

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.FeedAdapter
import app.farmer.viewholders.FeedItem
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.disease_detection.data.DiseaseItemVHData
import app.pellavio.com.farmer.features.disease_detection.data.DiseaseWithHeaderVHData
import databinding.CropsWithHeaderBinding

class DiseaseWithHeaderViewHolder(
    private val binding: CropsWithHeaderBinding
) : BaseViewHolder<DiseaseWithHeaderVHData>(binding.root) {
    private var adapter: FeedAdapter? = null
    /**
     * Index in items of the selected entry; -1 means nothing has been selected yet.
     */
    private var selectedPosition = -1
    private var recyclerState: Parcelable? = null
    private var items: List<FeedItem<DiseaseItemVHData>> = mutableListOf()

    override fun bindData(data: DiseaseWithHeaderVHData?) {
        data?.let { item ->
            if (!item.diseaseList.isNullOrEmpty()) {
                // Falls back to please_select_below when no header resource is given.
                binding.cropsHeader.text = context.getString(item.headerId ?: R.string.please_select_below)
                items = item.diseaseList
                adapter = FeedAdapter(items, this)
                val gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                binding.cropsList.recyclerView.apply {
                    layoutManager = gridLayoutManager
                    adapter = this@DiseaseWithHeaderViewHolder.adapter
                }
            }
        }
    }


    override fun onClick(view: View?) {
        view?.run {
            if (id == R.id.crop_vh_container) {
                // Tags the clicked view with this holder's position before the click is passed on
                // to super.onClick.
                setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
                val prevPos = selectedPosition
                // The clicked view must carry a DiseaseItemVHData under R.id.data; a missing or
                // different tag makes this cast throw.
                val data = getTag(R.id.data) as DiseaseItemVHData
                // If several items share the id, the last match wins. If none match,
                // selectedPosition keeps its old value.
                for (i in items.indices) {
                    // The blank fallback keeps items without an id from matching a clicked item without one
                    if (items[i].value != null && items[i].value?.detailsData?.id?.toString().orEmpty() == (data.detailsData.id?.toString() ?: " ")) {
                        selectedPosition = i
                    }
                }
                // Save and restore the layout state so the grid keeps its scroll position while items rebind
                val layoutManager = binding.cropsList.recyclerView.layoutManager as GridLayoutManager
                recyclerState = layoutManager.onSaveInstanceState()
                // The bounds check skips clearing on the first click, when prevPos is -1. For
                // example, clicking item 2 first just marks 2; clicking item 0 next clears 2 and
                // marks 0.
                if (prevPos >= 0 && prevPos < items.size) {
                    items[prevPos].value?.isSelected = false
                    adapter?.notifyItemChanged(prevPos)
                }
                if (selectedPosition in items.indices) {
                    items[selectedPosition].value?.isSelected = true
                    adapter?.notifyItemChanged(selectedPosition)
                }
                val state = binding.cropsList.recyclerView.layoutManager as GridLayoutManager
                state.onRestoreInstanceState(recyclerState)
            }
        }
        // Runs for every click, including views other than crop_vh_container.
        super.onClick(view)
    }
}

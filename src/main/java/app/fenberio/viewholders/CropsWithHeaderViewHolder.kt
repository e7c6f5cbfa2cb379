/*
 * Shows a header above a three-column vertical grid of crop items and tracks which item is
 * selected. bindData copies the crop list, finds the first selected item and hands the list and
 * this holder to a new FeedAdapter. onClick reacts only to views with id R.id.crop_vh_container
 * and reads the clicked item from their R.id.data tag. Clicking the selected item toggles it, and
 * clicking another item deselects the old one and selects the new one. Grid scroll state is saved
 * before the changed rows are refreshed and restored afterwards.
 */
package app.fenberio.viewholders

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.FeedAdapter
import app.farmer.viewholders.FeedItem
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.disease_detection.data.CropItemVHData
import app.pellavio.com.farmer.features.disease_detection.data.CropsWithHeaderVHData
import databinding.CropsWithHeaderBinding

class CropsWithHeaderViewHolder(private val binding: CropsWithHeaderBinding) :
    BaseViewHolder<CropsWithHeaderVHData>(binding.root) {

    private var cropsAdapter: FeedAdapter? = null
    private var layoutState: Parcelable? = null
    /**
     * An index into items, or -1 when nothing is selected; previousPosition uses the same range.
     */
    private var selectedPosition = -1
    private var previousPosition = -1
    private var items = mutableListOf<FeedItem<CropItemVHData>>()

    override fun bindData(data: CropsWithHeaderVHData?) {
        data ?: return
        // An empty list returns early, so the header and adapter from the previous bind stay in
        // place.
        if (data.cropList.isEmpty()) return
        binding.cropsHeader.text =
            context.getString(data.headerId ?: R.string.please_select_below)
        // Copies the list but shares its elements, so isSelected changes made here reach the
        // caller's FeedItem values.
        items = data.cropList.toMutableList()
        selectedPosition = findCheckedIndex()
        cropsAdapter = FeedAdapter(items, this)
        binding.cropsList.recyclerView.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding.cropsList.recyclerView.adapter = cropsAdapter
    }

    /**
     * Returns the index of the first item whose isSelected is true, or -1 if there is none.
     */
    private fun findCheckedIndex(): Int {
        items.forEachIndexed {  index, item ->
            if(item.value != null){
                if(item.value?.isSelected == true)
                    return index
            }
        }
        return -1
    }

    /**
     * Sets selectedPosition to the last index whose id matches the clicked item, and leaves it
     * unchanged if none match. A null id becomes "" on the item side and " " on the clicked side,
     * so two null ids never match. Example: with ids a, b and c, clicking b sets selectedPosition
     * to 1.
     */
    private fun updateSelection(data: CropItemVHData) {
        for (i in 0..items.size - 1) {
            items[i].apply {
                if (value != null) {
                    if ((value?.detailsData?.id ?: "") == (data.detailsData.id ?: " ")) {
                        selectedPosition = i
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.crop_vh_container) {
            previousPosition = selectedPosition
            val data = v.getTag(R.id.data) as CropItemVHData
            updateSelection(data)
            val layoutManager = binding.cropsList.recyclerView.layoutManager as GridLayoutManager
            layoutState = layoutManager.onSaveInstanceState()
            // Example: when index 2 is selected and clicked again, it becomes unselected; clicking
            // it once more selects it again. If nothing was selected and nothing matched, both
            // positions stay -1 and the range check skips the toggle.
            if (previousPosition == selectedPosition) {
                if (selectedPosition in 0..items.size - 1) {
                    items[selectedPosition].value?.isSelected = items[selectedPosition].value?.isSelected != true
                }
            } else {
                if (previousPosition in 0..items.size - 1) {
                    items[previousPosition].value?.isSelected = false
                }
                // This line runs only when updateSelection moved selectedPosition, so the index is
                // valid here.
                items[selectedPosition].value?.isSelected = true
            }
            cropsAdapter?.notifyItemChanged(previousPosition)
            cropsAdapter?.notifyItemChanged(selectedPosition)
            val layoutManager1 = binding.cropsList.recyclerView.layoutManager as GridLayoutManager
            layoutManager1.onRestoreInstanceState(layoutState)
            // Records this outer holder's adapter position on the clicked view before the base
            // handler runs.
            v.setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
        }

        super.onClick(v)
    }
}

/*
 * Previews the selected crops' sowing dates: bindData trims the list to at most two crops and
 * feeds it to a nested adapter created once per holder, with one click listener serving both the
 * crop rows and the view-all link.
 */
package weather.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes
import app.garrolio.diff.EldaDorCallback
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.weather.data.CropSowingData
import app.list.ItemListAdapter
import databinding.CropSowingDateShortBinding

class CropSowingDataViewHolder(private val binding: CropSowingDateShortBinding) :
    BaseViewHolder<CropSowingData>(binding.root) {
    private lateinit var cropSowingDateAdapter: ItemListAdapter<Crop>

    private fun populateCropList(binding: CropSowingDateShortBinding, cropList: List<Crop>) {
        // Creates the adapter only on the first bind, so rebinding a recycled holder reuses it.
        if (!::cropSowingDateAdapter.isInitialized) {
            cropSowingDateAdapter = ItemListAdapter(EldaDorCallback(), ViewHolderTypes.ViewType.WEATHER_SOWING_DATE.id)
        }
        with(binding.recyclerView) {
            adapter = cropSowingDateAdapter
            cropSowingDateAdapter.clickListener = clickListener
            cropSowingDateAdapter.submitList(cropList.toList())
        }
    }

    override fun bindData(data: CropSowingData?) {
        data?.let {
            populateCropList(binding, when {
                // Caps the preview at two crops: five selected crops show the first two, while a
                // single crop shows just that one.
                it.selectedCropList.size > 2 -> {
                    it.selectedCropList.subList(0, 2)
                }
                else -> {
                    it.selectedCropList
                }
            })
            binding.viewAllDates.setOnClickListener(clickListener)
        }
    }
}

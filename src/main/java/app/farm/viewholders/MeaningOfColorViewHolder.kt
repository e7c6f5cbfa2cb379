package app.farm.viewholders

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.prakshep.data.MeaningOfColor
import databinding.MeaningOfColorBinding

/**
 * One colour of the farm health legend: the swatch in that colour and what it means.
 */
class MeaningOfColorViewHolder(private val binding: MeaningOfColorBinding) :
    BaseViewHolder<MeaningOfColor>(binding.root) {

    override fun bindData(item: MeaningOfColor?) {
        item ?: return
        binding.setMeaningOfColor(item)
        binding.colorSwatch.setBackgroundColor(item.colorCode)
        binding.meaningText.text = "${item.name}: ${item.meaning}"
    }
}

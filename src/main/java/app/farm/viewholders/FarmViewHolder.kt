/*
 * Fills one farm row: text from the farm and from shared crop and unit lookups, the report or
 * timer shown in exchange, the photo loaded in a main-dispatcher coroutine, and the three
 * clickable views all routed to this holder as listener.
 */
package app.farm.viewholders

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.prakshep.data.Farm
import databinding.FarmListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A farm of the farmer's farm list: name, crop, area, photo and whether its report can be opened. The
 * menu, report and report-timer views carry the row position under R.id.position.
 */
class FarmViewHolder(private val binding: FarmListBinding) : BaseViewHolder<Farm>(binding.root) {

    override fun bindData(item: Farm?) {
        // A null item returns early, leaving the row's previous contents in place.
        item ?: return
        binding.khetName.text = item.name
        // A null or unknown crop id gives an empty string.
        binding.cropName.text = item.cropId?.let { Farmer.instance.cropsById[it]?.displayName }.orEmpty()
        // An area of 1.5 with label "ha" shows "1.50 ha"; a null area shows the dash string.
        binding.khetArea.text = item.areaByShapeFile?.let {
            "%.2f %s".format(it, labels?.get(item.areaByShapeFileLandUnit).orEmpty())
        } ?: context.getString(R.string.dash_dash)
        binding.statusText.text = item.boundaryStatus.orEmpty()
        // Exactly one of viewReport and reportTimer is visible for any farm.
        binding.viewReport.visibility = if (item.isReportAvailable) View.VISIBLE else View.GONE
        binding.reportTimer.visibility = if (item.isReportAvailable) View.GONE else View.VISIBLE
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(binding.khetPhoto, ImageRequest(item.photo))
        }
        listOf(binding.menu, binding.viewReport, binding.reportTimer).forEach {
            it.setTag(R.id.position, bindingAdapterPosition)
            it.setOnClickListener(this)
        }
    }
}

/*
 * Binds a Farm into a feed card with its name, a formatted area and its photo. The area is built
 * from areaByShapeFile, with the unit label looked up in labels by areaByShapeFileLandUnit. The
 * dash_dash string stands in when there is no area, and the photo loads in a coroutine on the Main
 * dispatcher.
 */
package app.home.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.prakshep.data.Farm
import com.facebook.drawee.drawable.ScalingUtils
import databinding.FarmFeedBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FarmViewHolder(private val binding: FarmFeedBinding) : BaseViewHolder<Farm>(binding.root) {

    override fun bindData(data: Farm?) {
        binding.run {
            data?.run {
                nameText.text = name
                areaText.text =
                    context.getString(R.string.area).format(formatArea(this) ?: context.getString(
                        R.string.dash_dash
                    ))
                setImage(binding, photo)
            }
        }
    }

    /**
     * For example, an area of 3.456 with the label acre gives 3.46 acre. A null areaByShapeFile
     * returns null, and a missing label is formatted as the text null.
     */
    private fun formatArea(farm: Farm): String? {
        var area: String? = null
        farm.areaByShapeFile?.run {
            area = "%.2f %s".format(this.toDouble(), labels?.get(farm.areaByShapeFileLandUnit))
        }
        return area
    }


    private fun setImage(binding: FarmFeedBinding, photo: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(
                binding.photo,
                ImageRequest(
                    photo,
                    placeholder = ScalingUtils.ScaleType.FIT_CENTER
                )
            )
        }
    }
}

/*
 * Shows a FilterData as a filter tile with its display name, then either an image or a one-letter
 * placeholder, then an optional background colour and click tags. setFilterContent chooses between
 * the image and the placeholder from whether imageUrl is null, and each helper hides one view and
 * shows the other. bindData runs content, background and tags in that order. The section metadata
 * supplies both the background colour and the section tags, so a null metaData skips both.
 */
package app.garrolio.viewholders

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FilterData
import app.farmer.viewholders.BaseViewHolder
import databinding.GarrolioFilterBinding
import extensions.hide
import extensions.show
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilterItemVH(private val binding: GarrolioFilterBinding) : BaseViewHolder<FilterData>(binding.root) {

    private fun setFilterContent(binding: GarrolioFilterBinding, data: FilterData) {
        data.imageUrl?.let {
            loadFilterImage(binding, it)
        } ?: run {
            setPlaceholderText(binding, data)
        }

    }

    private fun loadFilterImage(binding: GarrolioFilterBinding, url: String) {
        // Hiding the placeholder matters on a recycled tile that last showed a letter.
        binding.placeholder.hide()
        binding.filterImage.show()
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(binding.filterImage, ImageRequest(url))
        }

    }

    private fun setPlaceholderText(binding: GarrolioFilterBinding, data: FilterData) {
        binding.filterImage.hide()
        binding.placeholder.show()
        // The letter comes from appDisplayName, not from name, so "Urea" gives "U". A null or
        // empty display name gives empty text.
        binding.placeholder.text = data.appDisplayName?.firstOrNull()?.toString().orEmpty()
    }

    private fun setTags(
        layout: ConstraintLayout,
        data: FilterData,
    ) {
        layout.setOnClickListener(clickListener)

        metaData?.let {
            layout.setTag(R.id.component_name, it.title)
            layout.setTag(R.id.data_type, it.dataType)
            layout.setTag(io.ak1.pix.R.id.position, index)
        }
        // The label shows appDisplayName, but the item_name tag carries name, so the two can
        // differ for the same item.
        layout.setTag(R.id.item_name, data.name)
        layout.setTag(R.id.deepLink, data.deepLink)
        layout.setTag(R.id.view_type, type)
        layout.setTag(R.id.data_type_id, itemId)
    }


    override fun bindData(data: FilterData?) {
        data?.let {
            with(binding) {
                filterName.text = data.appDisplayName
                setFilterContent(this, data)
                // The background is applied only when outsideBg is present. Color.parseColor
                // throws on a string it cannot parse.
                metaData?.let {
                    it.outsideBg?.let { bg ->
                        setItemBackground(this, bg)
                    }
                }
                setTags(itemLayout, data)
            }
        }

    }

    private fun setItemBackground(binding: GarrolioFilterBinding, bg: String) {
        binding.itemLayout.setBackgroundColor(Color.parseColor(bg))
    }
}

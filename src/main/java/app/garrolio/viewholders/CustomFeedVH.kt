/*
 * Fills a feed card from a FilterData with its name, an optional image, an optional background
 * colour and click tags. bindData sets the name, shows or hides the image, then applies the
 * background colour only when the section metadata supplies outsideBg. Last, setTags attaches the
 * shared clickListener and the item and section values a click handler reads from the card. Null
 * data leaves the card unchanged.
 */
package app.garrolio.viewholders

import android.graphics.Color
import android.view.View
import androidx.cardview.widget.CardView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FilterData
import app.farmer.viewholders.BaseViewHolder
import databinding.CustomFeedBinding
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomFeedVH(private val binding: CustomFeedBinding) : BaseViewHolder<FilterData>(binding.root) {

    private fun setFilterContent(binding: CustomFeedBinding, data: FilterData) {
        // With no image URL, nothing is loaded and the image view is hidden.
        data.imageUrl?.let {
            loadFilterImage(binding, it)
        } ?: run { binding.itemImage.visibility = View.GONE }

    }

    private fun loadFilterImage(binding: CustomFeedBinding, url: String) {
        // Visibility is reset to VISIBLE because the card may be recycled from an item with no
        // URL, which hid the image.
        binding.itemImage.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(binding.itemImage, ImageRequest(url))
        }

    }

    private fun setTags(
        container: CardView,
        data: FilterData,
    ) {
        container.setOnClickListener(clickListener)

        // Component name, data type and position are set only when metaData exists. Otherwise
        // stale values from an earlier bind remain on the view.
        metaData?.let {
            container.setTag(R.id.component_name, it.title)
            container.setTag(R.id.data_type, it.dataType)
            container.setTag(io.ak1.pix.R.id.position, index)
        }
        container.setTag(R.id.item_name, data.name)
        container.setTag(R.id.deepLink, data.deepLink)
        container.setTag(R.id.view_type, type)
        container.setTag(R.id.data_type_id, itemId)
    }


    override fun bindData(data: FilterData?) {
        data?.let {
            with(binding) {
                itemName.text = data.name
                setFilterContent(this, data)
                // The background changes only when both metaData and outsideBg are non-null.
                // Otherwise the colour set by an earlier bind stays.
                metaData?.let {
                    it.outsideBg?.let { bg ->
                        setItemBackground(this, bg)
                    }
                }
                setTags(itemLayout, data)
            }
        }

    }

    private fun setItemBackground(binding: CustomFeedBinding, bg: String) {
        // Color.parseColor throws IllegalArgumentException when bg is not a colour string it
        // recognises, such as one without a leading "#".
        binding.itemLayout.setBackgroundColor(Color.parseColor(bg))
    }
}

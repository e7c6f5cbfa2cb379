/*
 * Binds a filter tile with a display name and an optional image. It makes the container tappable
 * and stores the filter's deep link on it as a tag.
 */
package app.garrolio.viewholders

import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FilterData
import app.farmer.viewholders.BaseViewHolder
import databinding.GarrolioServiceBinding
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
class FilterViewHolder(
    private val binding: GarrolioServiceBinding,
) : BaseViewHolder<FilterData>(binding.root) {

    override fun bindData(data: FilterData?) {
        data?.let { filterData ->
            with(binding) {
                filterName.text = filterData.appDisplayName
                bindImage(this, filterData)
                containerLayout.run {
                    setOnClickListener(clickListener)
                    // A null deep link is stored as an empty string, so this tag is always a
                    // String.
                    setTag(R.id.deepLink, filterData.deepLink ?: "")
                }
            }
        }
    }

    private fun bindImage(binding: GarrolioServiceBinding, data: FilterData) {
        // A load is only started for a non-null URL. Otherwise the image view is cleared.
        data.imageUrl?.let { url ->
            loadImage(binding, url)
        } ?: binding.filterImage.setImageDrawable(null)
    }

    private fun loadImage(binding: GarrolioServiceBinding, url: String) {
        // bindFrescoImage is called from a coroutine launched on the main dispatcher. The request
        // is therefore issued after bindData returns, not during it.
        CoroutineScope(Dispatchers.Main).launch {
            val imageRequest = ImageRequest(url)
            imageLoader.bindFrescoImage(binding.filterImage, imageRequest)
        }
    }
}

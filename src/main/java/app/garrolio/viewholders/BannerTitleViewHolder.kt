/*
 * Renders the first banner of a feed section as one clickable, styled title. bindData converts the
 * raw item into Results, parses its data list into FeedBanner objects with Gson, and passes only
 * element 0 to bindBanner. bindBanner sets the title text and colors, then setBannerTags stores
 * the deep link, name, view type, id and metadata on the view for the shared click listener.
 */
package app.garrolio.viewholders

import android.graphics.Color
import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FeedBanner
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.JsonUtils
import app.farmer.viewholders.BaseViewHolder
import com.google.gson.Gson
import databinding.TextBannerBinding

class BannerTitleViewHolder(private val binding: TextBannerBinding) :
    BaseViewHolder<Any>(binding.root) {

    override fun bindData(data: Any?) {
        data?.let {
            val results = JsonUtils.convertResponse(data, Results::class.java)
            // A null data list returns here, and an empty parsed list skips binding below, so in
            // both cases a recycled holder keeps its previous title.
            val bannerList = results.data?.run { parseBanners(this) } ?: return
            with(binding) {
                if (bannerList.isNotEmpty())
                    bindBanner(this, bannerList[0], results)
            }
        }
    }

    private fun bindBanner(
        bannerBinding: TextBannerBinding,
        banner: FeedBanner,
        results: Results
    ): FeedBanner {
        bannerBinding.titleTv.apply {
            banner.name?.let {
                text = it.title.orEmpty()
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // textColor and bgColor must be valid color strings.
                if (!it.textColor.isNullOrEmpty()) {
                    setTextColor(Color.parseColor(it.textColor))
                }
                if (!it.bgColor.isNullOrEmpty()) {
                    setBackgroundColor(Color.parseColor(it.bgColor))
                }
            }
        }
        setBannerTags(bannerBinding.titleTv, banner, results)
        return banner
    }

    private fun setBannerTags(view: View, banner: FeedBanner, results: Results) {
        view.setOnClickListener(clickListener)
        view.setTag(R.id.deepLink, banner.deepLink)
        view.setTag(R.id.item_name, banner.name?.title)
        view.setTag(R.id.view_type, results.viewType)
        view.setTag(R.id.data_type_id, results.id)
        results.metadata?.let {
            view.setTag(R.id.component_name, it.title)
            view.setTag(R.id.data_type, it.dataType)
        }
    }

    private fun parseBanners(any: Any): List<FeedBanner> {
        with(Gson()) {
            // asJsonArray throws unless data serializes to a JSON array.
            val jsonArray = toJsonTree(any).asJsonArray
            val travellerResponse =
                fromJson(jsonArray, Array<FeedBanner>::class.java)
            return travellerResponse.toList()
        }
    }

}

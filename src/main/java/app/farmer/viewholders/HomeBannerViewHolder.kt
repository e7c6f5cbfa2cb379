/*
 * Shows a horizontally paging strip of home banners inside one row, rebuilding the inner list from
 * loosely typed data on every bind.
 */
package app.farmer.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.farmer.adapter.HomeBannerAdapter
import app.pellavio.com.farmer.rest.response.HomeBanner
import app.pellavio.com.farmer.utilities.ProductItemDecoration
import com.google.gson.Gson
import databinding.RecyclerviewLayoutBinding

class HomeBannerViewHolder(
    private val binding: RecyclerviewLayoutBinding
) : BaseViewHolder<Any>(
    binding.root
) {
    override fun bindData(data: Any?) {
        if (data == null) return
        val gson = Gson()
        // Gson re-serialises the data into a JSON tree, and asJsonArray throws if the data does
        // not serialise to an array.
        val jsonArray = gson.toJsonTree(data).asJsonArray
        val list = ArrayList(gson.fromJson(jsonArray, Array<HomeBanner>::class.java).toList())
        binding.recyclerView.apply {
            // Holders are recycled, so the decoration is added only once, and only when there is
            // more than one banner.
            if (list.size > 1 && itemDecorationCount == 0) {
                addItemDecoration(
                    ProductItemDecoration(-567986586, 855638016)
                )
            }
            val snapHelper: SnapHelper = PagerSnapHelper()
            // PagerSnapHelper throws if the RecyclerView already has a fling listener, so it is
            // attached only on the first bind.
            if (onFlingListener == null) snapHelper.attachToRecyclerView(this)
            layoutManager = LinearLayoutManager(getContext2(), LinearLayoutManager.HORIZONTAL, false)
            adapter = HomeBannerAdapter(list, getClickListener())
        }
    }
}

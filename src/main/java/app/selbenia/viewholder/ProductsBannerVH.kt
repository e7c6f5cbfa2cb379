/*
 * Binds a banner row listing products that can get a policy. The untyped data is converted to
 * Results, and its data payload is re-read through Gson as ProductPolicy objects for a nested list
 * adapter. The shared click listener goes both to that adapter and to the scan button, which
 * carries the response's deep link and view type as tags.
 */
package app.selbenia.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes.ViewType
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.ProductPolicy
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.JsonUtils
import com.google.gson.Gson
import databinding.ProductPolicyAvailableBinding
import app.selbenia.diff.ProductPolicyDiffCallback
import app.list.ItemListAdapter

class ProductsBannerVH(private val binding: ProductPolicyAvailableBinding) :
    BaseViewHolder<Any>(binding.root) {

    override fun bindData(data: Any?) {
        data?.let {
            val result = JsonUtils.convertResponse(it, Results::class.java)
            // Without a data payload the method returns early, so a recycled holder keeps the
            // previous row's views.
            val jsonObject = result.data ?: return
            val gson = Gson()
            // asJsonArray throws unless the payload serializes to a JSON array.
            val json = gson.toJsonTree(jsonObject).asJsonArray
            val productPolicy: Array<ProductPolicy> = gson.fromJson(json, Array<ProductPolicy>::class.java)
            val items = productPolicy.toList()
            binding.apply {
                doNotMissPolicy.text =
                    titleResolver.resolveTitle(result.metadata) ?: context.getString(R.string.don_t_miss_out_policy)
                val adapter = ItemListAdapter(
                    ProductPolicyDiffCallback(),
                    viewType = ViewType.PURCHASED_PRODUCT.id
                )
                // The count is passed as text: for three policies the description receives "3".
                doNotMissPolicyDescription.text = context.getString(R.string.get_policy_on_your_purchased_products_s ,items.size.toString())
                adapter.clickListener = clickListener
                productPolicyRecyclerView.adapter = adapter
                adapter.submitList(items.toList())
                scanQrProductButton.apply {
                    setTag(R.id.deepLink, result.metadata?.deepLink)
                    setTag(R.id.view_type, result.viewType)
                    setOnClickListener(clickListener)
                }
            }
        }
    }
}

/*
 * Renders one home-screen section as a list with a header, whose content depends on the
 * FilterItem's viewType: brands, crops, categories, orders or popular products. bindData stores
 * the item in filterItem first, and each bind helper then reads its list from that field, so the
 * store must come before the dispatch. Every helper builds a new adapter, passes on the holder's
 * click listener, sets the header text and screen name, and attaches the adapter to the list.
 * Sections backed by data show a progress indicator until their list is non-null.
 */
package app.garrolio.viewholders

import app.garrolio.adapters.GarroLioBrandAdapter
import app.garrolio.adapters.GarroLioCategoryAdapter
import app.garrolio.adapters.GarroLioCropAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.FilterItem
import app.pellavio.com.farmer.utilities.StringDiffCallback
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_BRAND
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_CATEGORY
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_CROP
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_ORDERS
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_ORDERS_ITEM
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_POPULAR_PRODUCTS
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_POPULAR_PRODUCT_ITEM
import databinding.GarrolioHomeWithHeaderBinding
import app.garrolio.diff.ProductDiffCallback
import app.list.ItemListAdapter

class HomeSectionViewHolder(
    private val binding: GarrolioHomeWithHeaderBinding,
) : BaseViewHolder<FilterItem>(binding.root) {
    /**
     * Set on every bindData call before any bind helper runs; reading it before the first bind
     * throws, because it is lateinit.
     */
    private lateinit var filterItem: FilterItem

    /**
     * A new adapter is created on every bind, so rebinding a recycled holder replaces the previous
     * adapter rather than reusing it.
     */
    private fun bindBrands(binding: GarrolioHomeWithHeaderBinding) {
        binding.run {
            val adapter = GarroLioBrandAdapter()
            adapter.clickListener = clickListener
            listWithHeader.setHeader(listWithHeader.context.getString(R.string.what_brand_you_want_to_buy))
            listWithHeader.bindRecyclerView(adapter)
            adapter.screenName = "ScreenHypHome"
            val brands = this@HomeSectionViewHolder.filterItem.brands
            // A null brands list is treated as still loading, so the progress view shows; an empty
            // list counts as loaded and hides it.
            brands?.let {
                // toList() hands the adapter a new list object rather than the item's own
                // collection.
                adapter.submitList(it.toList())
                listWithHeader.hideProgress()
            } ?: run {
                listWithHeader.showProgress()
            }
        }
    }

    private fun bindCategories(binding: GarrolioHomeWithHeaderBinding) {
        binding.run {
            val adapter = GarroLioCategoryAdapter()
            adapter.clickListener = clickListener
            listWithHeader.setHeader(listWithHeader.context.getString(R.string.shop_by_category))
            listWithHeader.bindRecyclerView(adapter)
            adapter.screenName = "ScreenHypHome"
            val categories = this@HomeSectionViewHolder.filterItem.categories
            // Same loading rule as brands: null shows progress, and any list, even an empty one,
            // hides it.
            categories?.let {
                adapter.submitList(it.toList())
                listWithHeader.hideProgress()
            } ?: run {
                listWithHeader.showProgress()
            }
        }
    }

    private fun bindCrops(binding: GarrolioHomeWithHeaderBinding) {
        binding.run {
            val adapter = GarroLioCropAdapter()
            adapter.clickListener = clickListener
            listWithHeader.setHeader(listWithHeader.context.getString(R.string.which_crop_you_want_to_buy))
            listWithHeader.bindRecyclerView(adapter)
            adapter.screenName = "ScreenHypHome"
            val crops = this@HomeSectionViewHolder.filterItem.crops
            crops?.let {
                adapter.submitList(it.toList())
                listWithHeader.hideProgress()
            } ?: run {
                listWithHeader.showProgress()
            }
        }
    }

    /**
     * The orders section has no backing list and never toggles progress. It always submits a
     * single empty string, so exactly one order row is shown in a vertical layout.
     */
    private fun bindOrders(binding: GarrolioHomeWithHeaderBinding) {
        binding.run {
            val adapter =
                ItemListAdapter(StringDiffCallback(), GARROLIO_HOME_ORDERS_ITEM.id)
            adapter.clickListener = clickListener
            listWithHeader.setHeader(listWithHeader.context.getString(R.string.your_orders))
            listWithHeader.bindRecyclerView(adapter, LinearLayoutManager(listWithHeader.context))
            adapter.submitList(mutableListOf("").toList())
            adapter.screenName = "ScreenHypHome"
        }
    }

    /**
     * Popular products scroll horizontally, unlike the vertical orders list, and follow the same
     * null-means-loading rule as the other data sections.
     */
    private fun bindPopularProducts(binding: GarrolioHomeWithHeaderBinding) {
        binding.run {
            val adapter =
                ItemListAdapter(ProductDiffCallback(), GARROLIO_POPULAR_PRODUCT_ITEM.id)
            adapter.clickListener = clickListener
            listWithHeader.setHeader(listWithHeader.context.getString(R.string.popular_products))
            listWithHeader.bindRecyclerView(
                adapter,
                LinearLayoutManager(
                    listWithHeader.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            adapter.screenName = "ScreenHypHome"
            val products = this@HomeSectionViewHolder.filterItem.popularProducts
            products?.let {
                adapter.submitList(it.toList())
                listWithHeader.hideProgress()
            } ?: run {
                listWithHeader.showProgress()
            }
        }
    }

    override fun bindData(data: FilterItem?) {
        data?.let {
            filterItem = it
            with(binding) {
                // A viewType that matches none of the five section ids binds nothing, which leaves
                // the holder's previous content in place.
                when (it.viewType) {
                    GARROLIO_HOME_BRAND.id -> {
                        bindBrands(binding)
                    }
                    GARROLIO_HOME_CROP.id -> {
                        bindCrops(binding)
                    }
                    GARROLIO_HOME_CATEGORY.id -> {
                        bindCategories(binding)
                    }
                    GARROLIO_HOME_ORDERS.id -> {
                        bindOrders(binding)
                    }
                    GARROLIO_HOME_POPULAR_PRODUCTS.id -> {
                        bindPopularProducts(binding)
                    }
                }
            }
        }
    }
}

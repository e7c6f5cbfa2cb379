/*
 * Renders the home feed, where each item's viewType picks its cell. For most sections,
 * onBindViewHolder does not bind the feed item itself. It wraps the one matching list (categories,
 * brands, crops, services or popular products) in a FilterItem tagged with the view type. Intro
 * and referral-banner cells receive the whole item, and the orders cell gets a FilterItem that
 * carries only the view type.
 */
package app.garrolio.adapters

import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_BRAND
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_CATEGORY
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_CROP
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_INTRO
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_ORDERS
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_POPULAR_PRODUCTS
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_HOME_SERVICES
import app.farmer.viewholders.ViewHolderTypes.ViewType.REFERRAL_BANNER
import app.garrolio.diff.HomeFeedDiffCallback
import app.pellavio.com.farmer.features.garrolio.data.FilterItem
import app.pellavio.com.farmer.features.garrolio.data.GarroLioHomeFeedItem
import app.list.ItemListAdapter

class GarroLioHomeAdapter : ItemListAdapter<GarroLioHomeFeedItem>(HomeFeedDiffCallback()) {

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {

        val item = getItem(viewholder.bindingAdapterPosition)
        val viewType = getItemViewType(viewholder.bindingAdapterPosition)

        // A view type outside this chain binds nothing here.
        if (viewType == GARROLIO_HOME_INTRO.id) {
            bindItem(viewholder, item)
        } else if (viewType == GARROLIO_HOME_CATEGORY.id) {
            // The FilterItem carries viewType so the nested cell knows its section; only the
            // matching field is filled, and the others keep their defaults.
            bindItem(viewholder, FilterItem(viewType, categories = item.categories))
        } else if (viewType == GARROLIO_HOME_BRAND.id) {
            bindItem(viewholder, FilterItem(viewType, brands = item.brands))
        } else if (viewType == GARROLIO_HOME_CROP.id) {
            bindItem(viewholder, FilterItem(viewType, crops = item.crops))
        } else if (viewType == GARROLIO_HOME_SERVICES.id) {
            bindItem(viewholder, FilterItem(viewType, services = item.services))
        } else if (viewType == GARROLIO_HOME_ORDERS.id) {
            bindItem(viewholder, FilterItem(viewType))
        } else if (viewType == GARROLIO_HOME_POPULAR_PRODUCTS.id) {
            bindItem(viewholder, FilterItem(viewType, popularProducts = item.popularProducts))
        } else if (viewType == REFERRAL_BANNER.id) {
            bindItem(viewholder, item)
        }

    }

    /**
     * The row type is read from the item, so the feed data alone decides the layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.id
    }
}

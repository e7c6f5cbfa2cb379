/*
 * Feeds brand results into a list whose rows depend on screenName. On ScreenHypHome at most five
 * brand cells appear, followed by a see-more cell; on other screens every item is a brand cell.
 * submitList trims the list, and getItemViewType picks the cell for each position. submitList
 * reads screenName through getItemViewType, so screenName must be set before a list is submitted.
 */
package app.garrolio.adapters

import app.catalog.BrandsQuery
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_BRAND
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_SEE_MORE
import app.garrolio.diff.FeedSectionDiffCallback
import app.list.ItemListAdapter
import filters.HyperlocalFilterType
import com.google.firebase.crashlytics.FirebaseCrashlytics

class GarroLioBrandAdapter : ItemListAdapter<BrandsQuery.BrandsBrand>(FeedSectionDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Only the position matters here, not the item: positions 0 to 4 are brands and anything
        // from 5 on is the see-more cell.
        return if (screenName == "ScreenHypHome") {
            if (position < 5) GARROLIO_BRAND.id else GARROLIO_SEE_MORE.id
        } else {
            GARROLIO_BRAND.id
        }
    }

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        if (getItemViewType(viewholder.bindingAdapterPosition) == GARROLIO_SEE_MORE.id) {
            bindItem(viewholder, HyperlocalFilterType.BRAND.name)
        } else {
            if (viewholder.bindingAdapterPosition != position) {
                // A mismatch between the holder's binding position and the passed position is
                // logged to Crashlytics, but binding still uses the holder's position.
                FirebaseCrashlytics.getInstance().log("BindingAdapterPosition:${viewholder.bindingAdapterPosition}, position:$position, ScreenName: $screenName")
            }
            val item = getItem(viewholder.bindingAdapterPosition)
            if (item != null) {
                bindItem(viewholder, item)
            }
        }
    }

    override fun submitList(list: List<BrandsQuery.BrandsBrand>?) {
        var newList: List<BrandsQuery.BrandsBrand>? = null
        if (list != null) {
            // Null and empty lists both submit null. With eight brands on ScreenHypHome, last
            // index 7 maps to see-more, so eight becomes six: five brands and then
            // BrandsBrand(null). Five brands keep index 4 as a brand and pass through unchanged.
            if (list.size != 0) {
                newList = list
                // Keep the first five brands and append a placeholder for the "see more" cell
                if (getItemViewType(list.size.minus(1)) != GARROLIO_BRAND.id) {
                    newList = list.take(5) + BrandsQuery.BrandsBrand(null)
                }
            }
        }
        super.submitList(newList)
    }
}

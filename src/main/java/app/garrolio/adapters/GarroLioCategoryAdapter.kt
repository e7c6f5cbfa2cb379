package app.garrolio.adapters

import app.catalog.CategoriesQuery
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_CATEGORY
import app.farmer.viewholders.ViewHolderTypes.ViewType.GARROLIO_SEE_MORE
import app.garrolio.diff.SectionItemDiffCallback
import app.list.ItemListAdapter
import filters.HyperlocalFilterType

class GarroLioCategoryAdapter : ItemListAdapter<CategoriesQuery.CategoriesCategory>(SectionItemDiffCallback()) {

    /**
     * Only ScreenHypHome caps the row: indices 0–4 are categories, and index 5 onward is see-more.
     */
    override fun getItemViewType(position: Int): Int {
        return if (screenName == "ScreenHypHome") {
            if (position < 5) GARROLIO_CATEGORY.id else GARROLIO_SEE_MORE.id
        } else {
            GARROLIO_CATEGORY.id
        }
    }

    override fun onBindViewHolder(viewholder: BaseViewHolder<Any>, position: Int) {
        if (getItemViewType(viewholder.bindingAdapterPosition) == GARROLIO_SEE_MORE.id) {
            // The see-more cell receives the CATEGORY filter name instead of a category.
            bindItem(viewholder, HyperlocalFilterType.CATEGORY.name)
        } else {
            val item = getItem(viewholder.bindingAdapterPosition)
            if (item != null) {
                bindItem(viewholder, item)
            }
        }
    }

    override fun submitList(list: List<CategoriesQuery.CategoriesCategory>?) {
        // Null and empty both submit null. With six or more categories on ScreenHypHome the list
        // shrinks to six, the last being CategoriesQuery.CategoriesCategory(null); for example, 7 becomes 6.
        var newList: List<CategoriesQuery.CategoriesCategory>? = null
        if (list != null) {
            if (list.size != 0) {
                newList = list
                // Keep the first five categories and append a placeholder for the "see more" cell
                if (getItemViewType(list.size.minus(1)) != GARROLIO_CATEGORY.id) {
                    newList = list.take(5) + CategoriesQuery.CategoriesCategory(null)
                }
            }
        }
        super.submitList(newList)
    }
}

/*
 * Diffs category edges from the categories query by node id. A change in image URL, name or app
 * display name causes a redraw, and a null node on both sides counts as the same, unchanged item.
 */
package app.garrolio.diff

import app.catalog.CategoriesQuery.CategoriesCategory
import app.list.ItemDiffCallback

class SectionItemDiffCallback : ItemDiffCallback<CategoriesCategory>() {
    override fun areContentsTheSame(oldItem: CategoriesCategory, newItem: CategoriesCategory): Boolean {
        return oldItem.node?.imageUrl == newItem.node?.imageUrl &&
                oldItem.node?.name == newItem.node?.name &&
                oldItem.node?.appDisplayName == newItem.node?.appDisplayName
    }

    override fun areItemsTheSame(oldItem: CategoriesCategory, newItem: CategoriesCategory): Boolean {
        return oldItem.node?.id == newItem.node?.id
    }
}

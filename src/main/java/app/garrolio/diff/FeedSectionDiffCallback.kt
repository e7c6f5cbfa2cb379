/*
 * Diffs brand edges from the brands query by node id and redraws one when the node's image URL or
 * name changes. Two brands with null nodes both yield null ids, so they match.
 */
package app.garrolio.diff

import app.catalog.BrandsQuery.BrandsBrand
import app.list.ItemDiffCallback

class FeedSectionDiffCallback : ItemDiffCallback<BrandsBrand>() {
    override fun areContentsTheSame(oldItem: BrandsBrand, newItem: BrandsBrand): Boolean {
        return oldItem.node?.imageUrl == newItem.node?.imageUrl && oldItem.node?.name == newItem.node?.name
    }

    override fun areItemsTheSame(oldItem: BrandsBrand, newItem: BrandsBrand): Boolean {
        return oldItem.node?.id == newItem.node?.id
    }
}

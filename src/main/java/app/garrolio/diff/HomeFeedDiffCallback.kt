/*
 * Diffs home feed sections by viewType, so there is one item per section type.
 */
package app.garrolio.diff

import app.pellavio.com.farmer.features.garrolio.data.GarroLioHomeFeedItem
import app.list.ItemDiffCallback

class HomeFeedDiffCallback : ItemDiffCallback<GarroLioHomeFeedItem>() {
    override fun areContentsTheSame(
        oldItem: GarroLioHomeFeedItem,
        newItem: GarroLioHomeFeedItem
    ): Boolean {
        // A section is redrawn when any of its three availability flags differs, or when any of
        // its brands, categories, crops, services or popular products differs. The collections are
        // compared with ==, so the result follows their element equality.
        return oldItem.isGarrolioAvailable == newItem.isGarrolioAvailable &&
                oldItem.isDcAvailable == newItem.isDcAvailable &&
                oldItem.isLocationEnabled == newItem.isLocationEnabled &&
                oldItem.brands == newItem.brands &&
                oldItem.categories == newItem.categories &&
                oldItem.crops == newItem.crops &&
                oldItem.services == newItem.services &&
                oldItem.popularProducts == newItem.popularProducts
    }

    override fun areItemsTheSame(
        oldItem: GarroLioHomeFeedItem,
        newItem: GarroLioHomeFeedItem
    ): Boolean {
        return oldItem.viewType == newItem.viewType
    }
}

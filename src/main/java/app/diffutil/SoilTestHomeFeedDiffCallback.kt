/*
 * Treats home feed entries sharing a view type as one item, unchanged only when view type, report
 * and nearby data all match.
 */
package app.diffutil

import app.pellavio.com.farmer.features.soil_testing.data.SoilTestHomeFeed
import app.list.ItemDiffCallback

class SoilTestHomeFeedDiffCallback : ItemDiffCallback<SoilTestHomeFeed>() {
    override fun areItemsTheSame(oldItem: SoilTestHomeFeed, newItem: SoilTestHomeFeed): Boolean {
        // Entries with equal view types match even when their content differs.
        return oldItem.viewType == newItem.viewType
    }

    override fun areContentsTheSame(oldItem: SoilTestHomeFeed, newItem: SoilTestHomeFeed): Boolean {
        return oldItem.viewType == newItem.viewType && oldItem.report == newItem.report &&
                oldItem.soilTestNearbyData == newItem.soilTestNearbyData
    }

}

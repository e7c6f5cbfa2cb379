/*
 * Compares soil card observation entries: two are the same item when their ids match, and
 * unchanged when their observations are equal.
 */
package app.diffutil

import app.pellavio.com.farmer.features.soil_testing.data.SoilCardObservationData
import app.list.ItemDiffCallback

class SoilCardObservationDiffCallback : ItemDiffCallback<SoilCardObservationData>() {
    override fun areItemsTheSame(
        oldItem: SoilCardObservationData,
        newItem: SoilCardObservationData
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: SoilCardObservationData,
        newItem: SoilCardObservationData
    ): Boolean {
        // Fields other than observations are ignored here.
        return oldItem.observations == newItem.observations
    }

}

/*
 * Matches soil test advisories by their value but never reports their contents as unchanged.
 */
package app.diffutil

import app.pellavio.com.farmer.features.soil_testing.data.SoilTestAdvisory
import app.list.ItemDiffCallback

class SoilTestAdvisoryDiffCallback : ItemDiffCallback<SoilTestAdvisory>() {
    override fun areItemsTheSame(oldItem: SoilTestAdvisory, newItem: SoilTestAdvisory): Boolean {
        return oldItem.value == newItem.value
    }

    override fun areContentsTheSame(oldItem: SoilTestAdvisory, newItem: SoilTestAdvisory): Boolean {
        // Always false, so even a matched advisory counts as changed.
        return false
    }

}

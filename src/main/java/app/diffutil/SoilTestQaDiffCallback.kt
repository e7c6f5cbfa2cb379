/*
 * Never matches two SoilTestQA entries, so every comparison treats them as different items with
 * changed contents.
 */
package app.diffutil

import app.pellavio.com.farmer.features.soil_testing.data.SoilTestQA
import app.list.ItemDiffCallback

class SoilTestQaDiffCallback : ItemDiffCallback<SoilTestQA>() {
    override fun areItemsTheSame(oldItem: SoilTestQA, newItem: SoilTestQA): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: SoilTestQA, newItem: SoilTestQA): Boolean {
        return false
    }

}

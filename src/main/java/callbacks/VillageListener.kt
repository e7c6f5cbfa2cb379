/*
 * Callback through which a selected village object reaches its listener.
 */
package callbacks

import app.pellavio.com.farmer.features.village.data.Village

interface VillageListener {
    fun onVillageSelected(village: Village)
}

package app.land.data

import androidx.lifecycle.LiveData
import app.pellavio.com.farmer.features.land_unit.data.LandInfo
import app.landinfo.LandInfoSource

/**
 * Each method returns the LiveData from LandInfoSource unchanged.
 */
class LandRepository(private val landDao: LandInfoSource) {

    // For fetching a single land by ID, we return LiveData to observe changes.
    fun observeLandById(id: Long): LiveData<LandInfo> {
        return landDao.getById(id)
    }

    // For fetching a land by name, we use LiveData for observation
    fun observeLandByName(name: String): LiveData<LandInfo> {
        // The name argument is matched through getByCode.
        return landDao.getByCode(name)
    }

    // Observe all lands in the database
    fun observeAllLands(): LiveData<List<LandInfo>> {
        return landDao.getAll()
    }
}

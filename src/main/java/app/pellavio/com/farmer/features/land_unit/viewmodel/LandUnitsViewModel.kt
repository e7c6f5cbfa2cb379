/*
 * Gives the UI land records as LiveData from the injected repository. Each method passes straight
 * through to a repository observe call, fetching all lands, one land by id, or one land by name.
 */
package app.pellavio.com.farmer.features.land_unit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.land_unit.data.LandInfo
import app.land.data.LandRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LandUnitsViewModel @Inject constructor(
    private val landUnitsRepository: LandRepository,
) : ViewModel() {

    /**
     * Nothing is cached here, so each call returns whatever LiveData the repository builds.
     */
    fun getLandUnits(): LiveData<List<LandInfo>> {
        return landUnitsRepository.observeAllLands()
    }

    fun getLandUnitById(id: Long): LiveData<LandInfo> {
        return landUnitsRepository.observeLandById(id)
    }

    fun getLandUnitByName(name: String) : LiveData<LandInfo>{
        return landUnitsRepository.observeLandByName(name)
    }
}

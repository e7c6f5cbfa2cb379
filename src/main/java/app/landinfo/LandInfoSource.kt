/*
 * Declares a LandInfo store: records are cleared or inserted in bulk, then read back as LiveData
 * for all records, one id or one code.
 */
package app.landinfo

import androidx.lifecycle.LiveData
import app.pellavio.com.farmer.features.land_unit.data.LandInfo

interface LandInfoSource {
    fun clear()
    fun insertAll(landInfos: List<LandInfo>)
    fun getAll(): LiveData<List<LandInfo>>
    fun getById(id: Long): LiveData<LandInfo>
    fun getByCode(code: String): LiveData<LandInfo>
}

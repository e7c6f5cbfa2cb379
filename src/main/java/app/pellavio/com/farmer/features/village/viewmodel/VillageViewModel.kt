/*
 * Hands village lookups, member paging and village requests straight to the repository as
 * LiveData. It also keeps the chosen latitude and longitude in memory so the add-village screen
 * can read them back.
 */
package app.pellavio.com.farmer.features.village.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.village.data.Village
import app.pellavio.com.farmer.rest.response.MasterEntity
import com.google.gson.JsonObject
import village.VillageRepository

class VillageViewModel(
    private val repository: VillageRepository,
) : ViewModel() {
    /**
     * First is latitude and second is longitude; the value stays null until setCoordinates is
     * called.
     */
    private var coordinates: Pair<Double, Double>? = null

    fun fetchVillages(latLong: String): LiveData<Pair<Int, List<Village>>> = repository.getNearbyVillages(latLong)

    /**
     * page and pageSize are passed on unchanged, so the paging rules are the repository's.
     */
    fun fetchMembers(
        villageId: Long,
        page: Int,
        pageSize: Int,
    ): LiveData<Pair<Int, MasterEntity<List<User>>>> = repository.getVillageMembers(villageId, page, pageSize)

    fun addVillage(body: JsonObject): LiveData<Int> = repository.requestVillage(body)

    fun getCoordinates(): Pair<Double, Double>? = coordinates

    fun setCoordinates(
        lat: Double,
        lng: Double,
    ) {
        coordinates = Pair(lat, lng)
    }
}

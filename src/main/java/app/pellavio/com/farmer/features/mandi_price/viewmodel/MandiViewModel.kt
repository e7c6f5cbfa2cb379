/*
 * Exposes the repository's selected crops and two price queries, latest and second-latest, each
 * passing the crop id, a latLng string and a radius unchanged to the repository.
 */
package app.pellavio.com.farmer.features.mandi_price.viewmodel

import androidx.lifecycle.ViewModel
import cyneza.CyneZaRepository

class MandiViewModel(private val mandiRepository: CyneZaRepository) : ViewModel() {
    fun getCrops() = mandiRepository.getSelectedCrops()

    fun getLatestPrices(cropId: Long, latLng: String, radius: Int) = mandiRepository.fetchMandiPrices(
            cropId,
            latLng,
            radius
    )

    fun getSecondLatestPrices(cropId: Long, latLng: String, radius: Int) = mandiRepository.fetchMandiPricesAlt(
            cropId,
            latLng,
            radius
    )
}

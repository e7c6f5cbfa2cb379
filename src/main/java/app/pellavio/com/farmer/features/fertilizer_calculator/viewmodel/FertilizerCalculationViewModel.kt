/*
 * Lets the fertilizer calculator screen fetch products for n, p, k values, a unit and an area,
 * passing them unchanged to the repository.
 */
package app.pellavio.com.farmer.features.fertilizer_calculator.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.fertilizer_calculator.data.FertilizerProduct
import fertilizer.FertilizerRepository

class FertilizerCalculationViewModel(
    fertilizerCalculationRepository: FertilizerRepository
) : ViewModel() {
    private val repository = fertilizerCalculationRepository

    fun fetchProducts(
        n: Float,
        p: Float,
        k: Float,
        unit: String,
        area: Float
    ): MutableLiveData<Pair<Int, List<FertilizerProduct>?>> {
        // Returns the repository's LiveData unchanged, so observers read the Int and the possibly
        // null product list straight from it.
        return repository.fetchFertilizerProducts(n, p, k, unit, area)
    }

}

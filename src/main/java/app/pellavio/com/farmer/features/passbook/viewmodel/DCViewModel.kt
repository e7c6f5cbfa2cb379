/*
 * Fetches one page of DCs through the data source and publishes it as a Resource on allDcs:
 * calling getAllDCs sets Loading, then posts the mapped response.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.AllDCsQuery
import synenix.apollo.SynenixDataSource
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.ResponseMapper
import networkresult.safeApolloApiCall

class DCViewModel(
    private val dcRepository: SynenixDataSource
) : ViewModel() {

    /**
     * Private and mutable so writes stay inside this view model, while observers get the read-only
     * allDcs.
     */
    private val dcs = MutableLiveData<Resource<AllDCsQuery.AllDcs>>()
    val allDcs : LiveData<Resource<AllDCsQuery.AllDcs>>
    get() = dcs

    fun getAllDCs(
        first : Int, offset: Int
    ) {
        // Set before launching, so observers see Loading before the request starts.
        dcs.value = Resource.Loading()
        viewModelScope.launch {
            val response = safeApolloApiCall {
                dcRepository.fetchAllDcs(
                   first, offset
                )
            }

            dcs.value = object : ResponseMapper<AllDCsQuery.Data, AllDCsQuery.AllDcs>(
                response
            ) {
                // Success wraps data.allDcs as returned; toUiState turns the response into the
                // posted state.
                override suspend fun mapData(data: AllDCsQuery.Data): Resource<AllDCsQuery.AllDcs> {
                    return  Resource.Success(data.allDcs)
                }
            }.toUiState()

        }
    }
}

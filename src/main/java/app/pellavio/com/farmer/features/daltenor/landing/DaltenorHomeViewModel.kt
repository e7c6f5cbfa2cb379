/*
 * Loads the plan-service node for the benefits screen and exposes it as LiveData. Each call to
 * getDaltenorBenefits first posts Loading, then runs the repository query in viewModelScope and
 * posts the state that ResponseMapper builds from the result.
 */
package app.pellavio.com.farmer.features.daltenor.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.AllPlanServicesQuery
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.ResponseMapper
import networkresult.safeApolloApiCall
import repository.SampoornaRepository

class DaltenorHomeViewModel(private val daltenorRepo: SampoornaRepository) : ViewModel() {

    private val benefitsState = MutableLiveData<Resource<AllPlanServicesQuery.Node>>()
    val benefits: LiveData<Resource<AllPlanServicesQuery.Node>>
        get() = benefitsState

    fun getDaltenorBenefits() {
        benefitsState.value = Resource.Loading()
        viewModelScope.launch {
            val result = safeApolloApiCall { daltenorRepo.fetchDaltenorBenefits() }

            val mapper =
                object : ResponseMapper<AllPlanServicesQuery.Data, AllPlanServicesQuery.Node>(result) {
                    override suspend fun mapData(data: AllPlanServicesQuery.Data): Resource<AllPlanServicesQuery.Node> {
                        // Only the node of the first edge is used; an empty edges list throws from
                        // get(0), and a null anywhere in the chain throws at the !! assertion.
                        val planServiceNode = data.allPlanServices?.edges?.get(0)?.node!!
                        return Resource.Success(planServiceNode)
                    }
                }

            // viewModelScope runs on the main dispatcher, which assigning value requires.
            benefitsState.value = mapper.toUiState()

        }
    }
}

/*
 * Fetches query statuses from a remote API and exposes them as observable UI state.
 * loadQueryStatus first publishes a Loading resource. It then runs the request in viewModelScope
 * through SafeApiCall and passes the result to a ResponseMapperBase, whose mapData wraps the data
 * in Success. The value from toUiState then replaces Loading in queryStatusList.
 */
package app.pellavio.com.farmer.features.community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.features.community.data.QueryStatus
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.ResponseMapperBase
import networkresult.SafeApiCall
import community2.QueryStatusApi

class TicketMasterViewModel(private val remoteSource: QueryStatusApi) : ViewModel() {

    private val queryListMutableLiveData: MutableLiveData<Resource<ArrayList<QueryStatus>>> =
        MutableLiveData()
    val queryStatusList: LiveData<Resource<ArrayList<QueryStatus>>>
        get() = queryListMutableLiveData

    fun loadQueryStatus() {
        // This is set before the coroutine starts, so observers see Loading before any request
        // result.
        queryListMutableLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val result = SafeApiCall.execute { remoteSource.getQueryStatus() }
            // Maps the raw API response into a UI resource
            queryListMutableLiveData.value = object :
                ResponseMapperBase<ArrayList<QueryStatus>, ArrayList<QueryStatus>>(result) {
                override suspend fun mapData(data: ArrayList<QueryStatus>): Resource<ArrayList<QueryStatus>> {
                    return Resource.Success(data)
                }
            }.toUiState()
        }
    }

}

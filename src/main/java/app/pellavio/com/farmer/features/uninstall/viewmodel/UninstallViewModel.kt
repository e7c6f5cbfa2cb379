/*
 * Fetches the list of reason labels through the REST client and publishes its states through
 * LiveData, and logs the labels a user picked as one analytics event. getUninstallReasons sets
 * Loading at once and then runs the call in viewModelScope, so the call is cancelled when the
 * ViewModel is cleared. Observers of reasons see Loading first, then whatever state the mapper
 * produces from the call's outcome.
 */
package app.pellavio.com.farmer.features.uninstall.viewmodel

import analytics.MixpanelUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.network2.FarmerRestClient
import networkresult.Resource
import networkresult.ResponseMapperBase
import networkresult.SafeApiCall

class UninstallViewModel(
    private val nonCoreAppRestClient: FarmerRestClient,
) : ViewModel() {
    private val _reasons = MutableLiveData<Resource<List<String>>>()
    val reasons: LiveData<Resource<List<String>>>
        get() = _reasons

    fun getUninstallReasons() {
        _reasons.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall.execute {
                nonCoreAppRestClient.getUninstallReasons()
            }
            // Wraps the fetched reasons in a success state
            val mapper = object : ResponseMapperBase<List<String>, List<String>>(response) {
                override suspend fun mapData(response: List<String>): Resource<List<String>> {
                    return Resource.Success(response)
                }
            }
            // Setting value directly is allowed here because viewModelScope runs on the main
            // dispatcher.
            _reasons.value = mapper.toUiState()
        }
    }

    fun trackUninstall(mixpanelUtils: MixpanelUtils, selectedReasons: List<String>) {
        // For example, ["A", "B"] becomes "A, B".
        val reasonsString = selectedReasons.joinToString(", ")
        mixpanelUtils.trackEvent(
            "Uninstall App",
            hashMapOf(
                "Uninstall Reason" to reasonsString,
            )
        )
    }
}

/*
 * Loads referral home strings through the repository and exposes them to the UI as LiveData of
 * Resource states. getReferralHomeStrings posts Loading at once, then a coroutine in
 * viewModelScope fetches through safeApiCall and replaces Loading with whatever toUiState returns.
 */
package app.pellavio.com.farmer.features.referral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pellavio.com.farmer.features.referral.data.ReferralHomeStrings

import kotlinx.coroutines.launch

import networkresult.ResponseMapperBase
import networkresult.Resource
import networkresult.safeApiCall

import app.referral.ReferralStringsRepository

class ReferralViewModel(
    private val referralRepository: ReferralStringsRepository
) : ViewModel() {

    private val _strings = MutableLiveData<Resource<ReferralHomeStrings>>()
    val strings: LiveData<Resource<ReferralHomeStrings>> = _strings

    fun getReferralHomeStrings() {
        // LiveData.setValue must run on the main thread, so callers must invoke this from it.
        _strings.value = Resource.Loading()
        viewModelScope.launch {
            val response = safeApiCall { referralRepository.fetchHomeStrings() }
            // Successful responses are passed through unchanged
            _strings.value = object : ResponseMapperBase<ReferralHomeStrings, ReferralHomeStrings>(response) {
                override suspend fun mapData(data: ReferralHomeStrings): Resource<ReferralHomeStrings> {
                    return Resource.Success(data)
                }
            }.toUiState()
        }
    }

    fun getCurrentStrings(): ReferralHomeStrings? {
        // Returns null unless the latest state is Success, for example while Loading or before any
        // fetch.
        return (strings.value as? Resource.Success)?.data
    }
}

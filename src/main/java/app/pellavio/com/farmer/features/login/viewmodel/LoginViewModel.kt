/*
 * Exposes the login flows to the screen as LiveData: a loading flag, a Truecaller token login, a
 * merge of the unauthenticated profile, and a raw JSON status post. Each login or merge call
 * builds a fresh LiveData, fills it from a viewModelScope coroutine through a response mapper's
 * toUiState, and returns it. Every call therefore sends a new request, and callers must observe
 * the object they get back. The merge mapper reads this view model's analytics and preference
 * fields, which is why they are internal.
 */
package app.pellavio.com.farmer.features.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.features.login.data.TruecallerLoginResponse
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.utilities.AppPreferences
import com.google.gson.JsonObject
import com.truecaller.android.sdk.TrueProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.MixpanelUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import networkresult.Resource
import app.login.repository.LoginRepository

@HiltViewModel
internal class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    internal val mixpanelUtils: MixpanelUtils,
    internal val appPreference: AppPreferences,
): ViewModel() {

    /**
     * Written by the activity through setLoading and never set by this class's own requests.
     */
    private val loginState = MutableLiveData<Boolean>()

    fun setLoading(state: Boolean) {
        loginState.value = state
    }

    fun getLoginStatus(): LiveData<Boolean> = loginState

    fun loginViaTruecaller(trueProfile: TrueProfile): LiveData<Resource<TruecallerLoginResponse>> {
        val loginResult = MutableLiveData<Resource<TruecallerLoginResponse>>()
        // Loading is set before the coroutine starts, so an observer sees it first; the merge call
        // sets no Loading value.
        loginResult.value = Resource.Loading()
        viewModelScope.launch {
            loginResult.value = TruecallerLoginMapper(loginRepository.loginViaTruecaller(trueProfile)).toUiState()
        }
        return loginResult
    }

    fun mergeUnauthProfile(): LiveData<Resource<User>> {
        val mergeResult = MutableLiveData<Resource<User>>()
        viewModelScope.launch {
            mergeResult.value = UserProfileMerger(loginRepository.mergeUnauthProfile(), this@LoginViewModel).toUiState()
        }
        return mergeResult
    }

    fun requestLoginStatus(jsonObject: JsonObject): MutableLiveData<Int> {
        return loginRepository.postJsonObject(jsonObject)
    }
}

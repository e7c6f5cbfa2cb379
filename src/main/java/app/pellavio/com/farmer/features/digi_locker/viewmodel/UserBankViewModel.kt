/*
 * Holds bank account screen state. Each network action first sets its LiveData to Loading, then
 * runs the request in viewModelScope through SafeApiCall and a per-call mapper, and the mapper's
 * toUiState result replaces Loading. Add and update of an account share one state, and so do add
 * and update of details, so the call that finishes last decides what observers see.
 */
package app.pellavio.com.farmer.features.digi_locker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import app.pellavio.com.farmer.features.digi_locker.data.BankAccountDetail
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.data.VerifyBank
import app.network2.FarmerRestClient
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.SafeApiCall

class UserBankViewModel(
    private val appRestClient: FarmerRestClient
) : ViewModel() {

    private val _accountDetailResult = MutableLiveData<Resource<BankAccountDetail>>()
    val accountDetailResult: LiveData<Resource<BankAccountDetail>> = _accountDetailResult

    private val _accountResult = MutableLiveData<Resource<BankAccount>>()
    val accountResult: LiveData<Resource<BankAccount>> = _accountResult

    private val _accountListResult = MutableLiveData<Resource<List<BankAccount>>>()
    val accountListResult: LiveData<Resource<List<BankAccount>>> = _accountListResult

    /**
     * The body type is Void, so a Success here carries no account data.
     */
    private var _deleteResult = MutableLiveData<Resource<Void>>()
    val deleteResult: LiveData<Resource<Void>> = _deleteResult

    /**
     * This is exposed as MutableLiveData, so callers can write it directly as well as through
     * setSelectedAccount.
     */
    val selectedAccount: MutableLiveData<BankAccount> = MutableLiveData()
    val verifyResult = MutableLiveData<VerifyBank>()

    fun addUserBankAccount(jsonObject: JsonObject) {
        // setValue must run on the main thread, and viewModelScope dispatches on Main, so the
        // assignment after the call inside launch is also allowed.
        _accountResult.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall { appRestClient.addBankAccount(jsonObject) }
            _accountResult.value = AddAccountMapper(response).toUiState()
        }
    }

    fun addUserBankAccountDetails(singleId: Long, jsonObject: JsonObject) {
        _accountDetailResult.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall { appRestClient.addBankAccountDetail(singleId, jsonObject) }
            _accountDetailResult.value = AddAccountDetailsMapper(response).toUiState()
        }
    }

    /**
     * This does not touch accountListResult, so the loaded list stays as it was until
     * getUserBankAccounts runs again.
     */
    fun deleteUserBankAccount(id: Long) {
        _deleteResult.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall { appRestClient.deleteBankAccount(id) }
            _deleteResult.value = DeleteAccountMapper(response).toUiState()
        }
    }

    /**
     * A second call while one is in flight starts another coroutine, and both write the same
     * LiveData, so the last to finish wins.
     */
    fun getUserBankAccounts() {
        _accountListResult.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall { appRestClient.getBankAccounts() }
            _accountListResult.value = AccountsListMapper(response).toUiState()
        }
    }

    /**
     * Builds a new ArrayList holding each item's copy(), so adding or removing entries never
     * affects the input list.
     */
    fun copyProofTypes(documentProofTypeList: ArrayList<DocumentProofType>) =
        ArrayList(documentProofTypeList.map { it.copy() })

    fun updateUserBankAccount(singleId: Long, jsonObject: JsonObject) {
        _accountResult.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall { appRestClient.updateBankAccount(singleId, jsonObject) }
            _accountResult.value = UpdateAccountMapper(response).toUiState()
        }
    }

    fun updateUserBankAccountDetails(singleId: Long, jsonObject: JsonObject) {
        _accountDetailResult.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall {
                appRestClient.updateBankAccountDetail(
                    singleId,
                    jsonObject
                )
            }
            _accountDetailResult.value = UpdateAccountDetailsMapper(response).toUiState()
        }
    }

    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun setSelectedAccount(bankAccount: BankAccount)  {
        selectedAccount.value = bankAccount
    }


    fun setVerifyResult(data: VerifyBank)  {
        verifyResult.value = data
    }
}

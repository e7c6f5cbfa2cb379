/*
 * Manages a user's identity proofs through the rest client: it lists, adds, updates and deletes
 * them, and each call's progress is published as a Resource. Each request first shows Loading and
 * is then replaced by the mapped result when its coroutine finishes. The list fetch and the delete
 * write to shared LiveData fields, while add and update each return a fresh LiveData per call. The
 * selected proof and the verification data sit in public MutableLiveData holders set from the UI.
 */
package app.pellavio.com.farmer.features.digi_locker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType
import app.pellavio.com.farmer.features.digi_locker.data.IdentityProof
import app.pellavio.com.farmer.features.digi_locker.data.VerifyIdentityProof
import app.network2.FarmerRestClient
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import networkresult.Resource
import networkresult.ResponseMapperBase
import networkresult.SafeApiCall

class UserIdentityProofViewModel(private val appRestClient: FarmerRestClient) : ViewModel() {

    private val _identityProofs = MutableLiveData<Resource<List<IdentityProof>>>()
    val identityProofs: LiveData<Resource<List<IdentityProof>>>
        get() = _identityProofs

    /**
     * Public and mutable, so any holder of the ViewModel can write it directly as well as through
     * setIdentityProof. Setting value must happen on the main thread.
     */
    val identityProofLiveData = MutableLiveData<IdentityProof>()
    val verifyIdentityProofLiveData = MutableLiveData<VerifyIdentityProof>()

    private val _deleteResult = MutableLiveData<Resource<Void>>()
    val deleteResult: LiveData<Resource<Void>>
        get() = _deleteResult


    // Returns a new list holding a default copy of every document proof type
    fun resetDocumentProofTypes(documentProofTypeList: java.util.ArrayList<DocumentProofType>): java.util.ArrayList<DocumentProofType> {
        // copy() yields a separate object per element, so edits to the returned items leave the
        // input list's items untouched.
        return documentProofTypeList.map { it.copy() } as java.util.ArrayList<DocumentProofType>
    }

    fun setIdentityProof(identityProof: IdentityProof) {
        identityProofLiveData.value = identityProof
    }

    fun setVerifyIdentityProof(data: VerifyIdentityProof) {
        verifyIdentityProofLiveData.value = data
    }

    fun addIdProof(jsonObject: JsonObject): LiveData<Resource<IdentityProof>> {
        val liveData = MutableLiveData<Resource<IdentityProof>>()
        // Loading is set synchronously before launch, so an observer attaching to the returned
        // LiveData sees Loading before the result.
        liveData.value = Resource.Loading()

        viewModelScope.launch {
            val apiResponse = SafeApiCall.execute { appRestClient.addIdentityProof(jsonObject) }

            // Success data is wrapped unchanged. Turning a failed response into a Resource is left
            // to toUiState.
            val indentityProofMapper = object : ResponseMapperBase<IdentityProof, IdentityProof>(apiResponse) {
                override suspend fun mapData(data: IdentityProof): Resource<IdentityProof> {
                    return Resource.Success(data)
                }
            }

            liveData.value = indentityProofMapper.toUiState()
        }
        return liveData
    }

    fun updateIdProofNumber(
        indentityProofId: Long,
        jsonObject: JsonObject
    ): LiveData<Resource<IdentityProof>> {

        // Each call gets its own LiveData, so callers must observe the one this call returns.
        // Earlier calls keep their own outcomes.
        val liveData = MutableLiveData<Resource<IdentityProof>>()
        liveData.value = Resource.Loading()

        viewModelScope.launch {
            val apiResponse = SafeApiCall.execute {
                appRestClient.updateIdentityProof(
                    indentityProofId,
                    jsonObject
                )
            }

            val indentityMapper =
                object : ResponseMapperBase<IdentityProof, IdentityProof>(apiResponse) {
                    override suspend fun mapData(data: IdentityProof): Resource<IdentityProof> {
                        return Resource.Success(data)
                    }
                }

            liveData.value = indentityMapper.toUiState()
        }
        return liveData
    }

    fun deleteIdProofNumber(indentityProofId: Long) {

        // The result field is shared, so two overlapping deletes overwrite each other and
        // observers see whichever finishes last.
        _deleteResult.value = Resource.Loading()

        viewModelScope.launch {

            val apiResponse = SafeApiCall.execute {
                appRestClient.deleteIdentityProof(indentityProofId)
            }
            val userIdentityProofMapper = object : ResponseMapperBase<Void, Void>(apiResponse) {
                override suspend fun mapData(data: Void): Resource<Void> {
                    return Resource.Success(data)
                }
            }
            _deleteResult.value = userIdentityProofMapper.toUiState()
        }
    }

    fun getIdProof() {

        // Loading replaces any earlier list, so observers lose the previous data until this fetch
        // completes.
        _identityProofs.value = Resource.Loading()
        viewModelScope.launch {

            val apiResponse = SafeApiCall.execute { appRestClient.getIdentityProofs() }

            val identityProofMapper = object : ResponseMapperBase<List<IdentityProof>, List<IdentityProof>>(apiResponse) {
                override suspend fun mapData(data: List<IdentityProof>): Resource<List<IdentityProof>> {
                    return Resource.Success(data)
                }
            }

            // The coroutine is cancelled when the ViewModel is cleared, in which case no result is
            // posted.
            _identityProofs.value = identityProofMapper.toUiState()

        }
    }
}

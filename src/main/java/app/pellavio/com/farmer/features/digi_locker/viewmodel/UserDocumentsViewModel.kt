/*
 * Loads the user's digital documents and exposes Loading, then the mapped outcome, on LiveData.
 * getAllDigiDocuments posts Loading, runs the request in viewModelScope and hands the response to
 * DocumentsMapper, which returns the AllDigitalDocument unchanged as Success.
 */
package app.pellavio.com.farmer.features.digi_locker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pellavio.com.farmer.features.digi_locker.data.AllDigitalDocument
import kotlinx.coroutines.launch
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import networkresult.SafeApiCall
import app.network2.FarmerRestClient
import retrofit2.Response

class UserDocumentsViewModel(private val appRestClient: FarmerRestClient) : ViewModel() {

    /**
     * Written only inside this class; getAllDocumentsLiveData hands out the read-only view.
     */
    private val _documents = MutableLiveData<Resource<AllDigitalDocument>>()
    fun getAllDocumentsLiveData(): LiveData<Resource<AllDigitalDocument>> = _documents

    fun getAllDigiDocuments() {
        // Posted before launching so a screen can show progress at once; repeated calls simply
        // refetch the same list.
        _documents.value = Resource.Loading()
        viewModelScope.launch {
            val response = SafeApiCall.call { appRestClient.getDigitalDocuments() }
            _documents.value = DocumentsMapper(response).toUiState()
        }
    }

    private class DocumentsMapper(response: ApiResponse<Response<AllDigitalDocument>>) :
        ResponseMapperBase<AllDigitalDocument, AllDigitalDocument>(response) {

        /**
         * Input and output types match, so success needs no conversion beyond wrapping.
         */
        override suspend fun mapData(document: AllDigitalDocument): Resource<AllDigitalDocument> {
            return Resource.Success(document)
        }
    }

}

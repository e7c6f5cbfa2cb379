/*
 * Maps a transaction API response into a Resource, with ResponseMapperBase handling the
 * ApiResponse it receives.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.TransactionData
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class TransactionResource(
    networkResponse: ApiResponse<Response<TransactionData>>
) : ResponseMapperBase<TransactionData, TransactionData>(networkResponse) {

    /**
     * Wraps the transaction data unchanged as Resource.Success, keeping paging and entries as
     * received.
     */
    override suspend fun mapData(data: TransactionData): Resource<TransactionData> {
        return Resource.Success(data)
    }
}

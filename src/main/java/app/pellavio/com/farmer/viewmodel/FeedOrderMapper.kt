/*
 * Passes a feed-order response through to the UI state without reshaping it.
 */
package app.pellavio.com.farmer.viewmodel

import app.pellavio.com.farmer.features.garrolio.data.FeedOrderData
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

class FeedOrderMapper(response: ApiResponse<Response<FeedOrderData>>) :
    ResponseMapperBase<FeedOrderData, FeedOrderData>(response) {
    /**
     * The input and output types are the same, so the decoded body is wrapped in Success as it is.
     */
    override suspend fun mapData(data: FeedOrderData): Resource<FeedOrderData> {
        return Resource.Success(data)
    }
}

package app.pellavio.com.farmer.viewmodel

import app.pellavio.com.farmer.features.garrolio.data.FeedOrderData
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response as s_2

/**
 * The response already carries FeedOrderData, so mapData passes it through unchanged as Success.
 */
class FeedOrderMapper(response: ApiResponse<s_2<FeedOrderData>>) :
    ResponseMapperBase<FeedOrderData, FeedOrderData>(response) {
    override suspend fun mapData(data: FeedOrderData): Resource<FeedOrderData> {
        return Resource.Success(data)
    }
}

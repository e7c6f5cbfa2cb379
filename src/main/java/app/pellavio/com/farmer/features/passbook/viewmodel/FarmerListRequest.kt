/*
 * Wraps one page of the farmer-list REST call as a suspend function that can be run later.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.rest.response.MasterEntity
import java.util.ArrayList
import retrofit2.Response

/**
 * Each instance is tied to a single page and pageSize; fetching another page takes a new instance.
 */
class FarmerListRequest(
    private val model: PassbookViewModel,
    private val page: Int,
    private val pageSize: Int
) : suspend () -> Response<MasterEntity<ArrayList<FarmerInfo>>> {
    /**
     * page and pageSize are passed in this order on every invoke.
     */
    override suspend fun invoke() = model.restClient.getFarmers(page,pageSize)
}

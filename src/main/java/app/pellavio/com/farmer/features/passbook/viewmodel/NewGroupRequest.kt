package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.NewGroup
import retrofit2.Response as ApiErrorResponse

class NewGroupRequest(private val model : PassbookViewModel) : suspend () -> ApiErrorResponse<NewGroup> {
    /**
     * Takes no arguments, so every invoke repeats an identical call.
     */
    override suspend fun invoke() = model.restClient.getNewFarmerGroup()
}

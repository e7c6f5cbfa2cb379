/*
 * Wraps the view model's new-farmer-group REST call as a deferred suspend function.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.NewGroup
import retrofit2.Response

class NewGroupRequest(private val model : PassbookViewModel) : suspend () -> Response<NewGroup> {
    /**
     * No arguments are sent; each invoke repeats the call.
     */
    override suspend fun invoke() = model.restClient.getNewFarmerGroup()
}

/*
 * Wraps the view model's application-status REST call as a suspend function so the call can be
 * passed around and run later.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.ApplicationStatus
import retrofit2.Response

class ApplicationStatusRequest(
    private val model : PassbookViewModel
) : suspend () -> Response<ApplicationStatus> {
    /**
     * Each invoke calls the client again; nothing is cached.
     */
    override suspend fun invoke() = model.restClient.getApplicationStatus()
}

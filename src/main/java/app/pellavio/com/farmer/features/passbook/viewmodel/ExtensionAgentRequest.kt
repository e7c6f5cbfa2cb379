/*
 * Wraps the view model's connected-entities REST call as a suspend function that can be run later.
 */
package app.pellavio.com.farmer.features.passbook.viewmodel

import app.pellavio.com.farmer.features.passbook.data.ExtensionAgentResponse
import retrofit2.Response

class ExtensionAgentRequest(private val model: PassbookViewModel): suspend () -> Response<ExtensionAgentResponse> {
    /**
     * The call is repeated on each invoke.
     */
    override suspend fun invoke() = model.restClient.getConnectedEntities()
}

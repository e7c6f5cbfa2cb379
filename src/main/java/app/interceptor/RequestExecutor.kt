/*
 * Defines a suspending call that turns an HttpRequest into its HttpResponse.
 */
package app.interceptor

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse

interface RequestExecutor {
    suspend fun execute(request: HttpRequest): HttpResponse
}

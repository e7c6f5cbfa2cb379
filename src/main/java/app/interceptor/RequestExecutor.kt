package app.interceptor

import com.apollographql.apollo3.api.http.HttpRequest as Request
import com.apollographql.apollo3.api.http.HttpResponse as Response

/**
 * Performs the request itself; it gets no chain, so it cannot delegate further.
 */
interface RequestExecutor {
    suspend fun execute(request: Request): Response
}

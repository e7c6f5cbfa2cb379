package app.interceptor

import http.Request
import http.Response

/**
 * Performs the request itself; it gets no chain, so it cannot delegate further.
 */
interface RequestExecutor {
    suspend fun execute(request: Request): Response
}

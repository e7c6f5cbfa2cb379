package app.interceptor

import http.Request
import http.Response

/**
 * Handles a request, optionally passing it on through chain.proceed.
 */
interface Interceptor2 {
    suspend fun intercept(request: Request, chain: Chain): Response
}

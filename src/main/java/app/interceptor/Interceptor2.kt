package app.interceptor

import com.apollographql.apollo3.api.http.HttpRequest as Request
import com.apollographql.apollo3.api.http.HttpResponse as Response
import com.apollographql.apollo3.network.http.HttpInterceptorChain as Chain

/**
 * Handles a request, optionally passing it on through chain.proceed.
 */
interface Interceptor2 {
    suspend fun intercept(request: Request, chain: Chain): Response
}

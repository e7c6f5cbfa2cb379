/*
 * Declares a suspending HTTP interceptor that receives an Apollo HttpRequest and the chain to
 * continue through.
 */
package app.interceptor

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptorChain

interface Interceptor2 {
    suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse
}

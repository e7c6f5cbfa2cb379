/*
 * Runs a list of Interceptor2 in order: each proceed calls the interceptor at index and hands it a
 * new chain positioned one step further.
 */
package app.interceptor

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptorChain

class RealInterceptorChain(
    private val interceptors: List<Interceptor2>,
    private val index: Int
) : HttpInterceptorChain {

    override suspend fun proceed(request: HttpRequest): HttpResponse {
        // Throws IllegalStateException when the last interceptor calls proceed.
        check(index < interceptors.size)
        return interceptors[index].intercept(
            request,
            RealInterceptorChain(interceptors, index + 1)
        )
    }
}

package app.interceptor

import com.apollographql.apollo3.api.http.HttpRequest as Request
import com.apollographql.apollo3.api.http.HttpResponse as Response
import com.apollographql.apollo3.network.http.HttpInterceptorChain as Chain

class RealInterceptorChain(
    private val interceptors: List<Interceptor2>,
    private val index: Int
) : Chain {

    /**
     * Runs the interceptor at index with a chain at index + 1; proceeding past the last
     * interceptor fails check().
     */
    override suspend fun proceed(request: Request): Response {
        check(index < interceptors.size)
        return interceptors[index].intercept(
            request,
            RealInterceptorChain(interceptors, index + 1)
        )
    }
}

package app.interceptor

import http.Request
import http.Response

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

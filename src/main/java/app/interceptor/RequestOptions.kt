package app.interceptor

import http.Header
import request.RequestContext

/**
 * Per-request settings kept in RequestContext and looked up through the companion Key.
 */
class RequestOptions(
    private val connectTimeout: Long,
    private val readTimeout: Long,
    private val retryCount: Int,
    private val headers: List<Header>
) : RequestContext.Element {

    override val key: RequestContext.Key<*>
        get() = Key

    companion object Key : RequestContext.Key<RequestOptions>
}

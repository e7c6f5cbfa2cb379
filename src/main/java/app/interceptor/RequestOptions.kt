package app.interceptor

import com.apollographql.apollo3.api.http.HttpHeader as Header
import com.apollographql.apollo3.api.ExecutionContext as RequestContext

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

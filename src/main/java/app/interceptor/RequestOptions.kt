package app.interceptor

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.ExecutionContext

/**
 * Per-request settings kept in ExecutionContext and looked up through the companion Key.
 */
class RequestOptions(
    private val connectTimeout: Long,
    private val readTimeout: Long,
    private val retryCount: Int,
    private val headers: List<HttpHeader>
) : ExecutionContext.Element {

    override val key: ExecutionContext.Key<*>
        get() = Key

    companion object Key : ExecutionContext.Key<RequestOptions>
}

/*
 * Describes one run of an Apollo GraphQL operation: its UUID, the operation, optional data, a list
 * of Error values held as headers, extensions, an execution context and an auto-persist flag.
 * Instances are built only through RequestBuilder. newBuilder copies an instance back into a
 * builder so fields can be changed and a new instance built.
 */
package app.network.request

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.Operation
import java.util.UUID

class OperationRequest<D : Operation.Data> private constructor(
    @JvmField val requestUuid: UUID,
    @JvmField val operation: Operation<D>,
    @JvmField val data: D?,
    @JvmField val headers: List<Error>?,
    @JvmField val extensions: Map<String, Any?>,
    @JvmField val executionContext: ExecutionContext,
    @JvmField val autoPersistQueries: Boolean
) {

    /**
     * Keeps the same requestUuid and data. The new builder's context starts empty, so adding the
     * old one reproduces it unchanged.
     */
    fun newBuilder() = RequestBuilder(operation, requestUuid, data)
        .withHeaders(headers)
        .withExtensions(extensions)
        .addExecutionContext(executionContext)
        .withAutoPersistQueries(autoPersistQueries)

    /**
     * A Builder class for [OperationRequest]
     */
    class RequestBuilder<D: Operation.Data>(
        private val operation: Operation<D>,
        private var requestUuid: UUID,
        private val data: D?
    ) {

        // Starts empty so addExecutionContext builds the context up from nothing.
        private var executionContext: ExecutionContext = ExecutionContext.Empty

        private var headers: List<Error>? = null
        private var extensions: Map<String, Any?>? = null
        private var autoPersistQueries: Boolean = false

        // A builder never given extensions yields an empty map rather than null; headers stay
        // nullable.
        fun build(): OperationRequest<D> = OperationRequest(requestUuid, operation, data, headers, extensions ?: emptyMap(), executionContext, autoPersistQueries)

        fun addExecutionContext(executionContext: ExecutionContext): RequestBuilder<D> {
            return apply {
                this.executionContext += executionContext
            }
        }

        /**
         * Sets the headers of the request
         */
        fun withHeaders(headers: List<Error>?): RequestBuilder<D> {
            return apply {
                this.headers = headers
            }
        }

        /**
         * Sets the extensions of the request
         */
        fun withExtensions(extensions: Map<String, Any?>?): RequestBuilder<D> {
            return apply {
                this.extensions = extensions
            }
        }

        fun withAutoPersistQueries(autoPersistQueries: Boolean): RequestBuilder<D> {
            return apply {
                this.autoPersistQueries = autoPersistQueries
            }
        }

        fun withRequestUuid(requestUuid: UUID): RequestBuilder<D> {
            return apply {
                this.requestUuid = requestUuid
            }
        }
    }
}

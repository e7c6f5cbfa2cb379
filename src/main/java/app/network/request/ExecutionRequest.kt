/*
 * Holds the per-request settings for running an Apollo GraphQL operation in an object whose fields
 * cannot change, and which is made only through its nested builder. Callers create
 * ExecutionRequestBuilder with the operation, set options through the chainable with-methods or
 * the public vars, then call build, which copies the builder's current values into a new
 * ExecutionRequest. Every optional setting stays null until set, so null means the request makes
 * no choice of its own for that setting.
 */
package app.network.request

import java.util.UUID
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.interceptor.ApolloInterceptor

/**
 * The constructor is private, so build is the only way to get an instance.
 */
class ExecutionRequest<D : Operation.Data> private constructor(
    val operation: Operation<D>,
    val requestUuid: UUID,
    val executionContext: ExecutionContext,
    val fetchPolicy: FetchPolicy?,
    val interceptors: List<ApolloInterceptor>?,
    val sendDocument: Boolean?,
    val enableAutoPersistedQueries: Boolean?,
    val canBeBatched: Boolean?,
    private val sendApqExtensions: Boolean?
) {

    class ExecutionRequestBuilder<D : Operation.Data>(private var operation: Operation<D>) {

        /**
         * Generated once per builder, so every request built from the same builder shares one
         * UUID; nothing in the builder changes it.
         */
        private var requestUuid: UUID = UUID.randomUUID()
        var executionContext: ExecutionContext = ExecutionContext.Empty
        var fetchPolicy: FetchPolicy? = null
        var interceptors: List<ApolloInterceptor>? = null
        var sendDocument: Boolean? = null
        var enableAutoPersistedQueries: Boolean? = null
        var canBeBatched: Boolean? = null
        /**
         * Has no with-method; only this public var sets it before build.
         */
        var sendApqExtensions: Boolean? = null

        fun build(): ExecutionRequest<D> = ExecutionRequest(
            operation,
            requestUuid,
            executionContext,
            fetchPolicy,
            interceptors,
            sendDocument,
            enableAutoPersistedQueries,
            canBeBatched,
            sendApqExtensions
        )

        /**
         * Merges the given [ExecutionContext] into the current one
         */
        fun addExecutionContext(executionContext: ExecutionContext): ExecutionRequestBuilder<D> {
            // Unlike withExecutionContext, this keeps earlier elements: plus combines both
            // contexts, and elements of the argument replace existing ones with the same key.
            return apply {
                this.executionContext += executionContext
            }
        }
        /**
         * Sets whether the request can be batched
         */
        fun withCanBeBatched(canBeBatched: Boolean?) = apply {
            this.canBeBatched = canBeBatched
        }

        /**
         * Sets the [ExecutionContext] for the request
         */
        fun withExecutionContext(executionContext: ExecutionContext) = apply {
            // Replaces the whole context and drops anything merged earlier, so call it before any
            // addExecutionContext.
            this.executionContext = executionContext
        }
        /**
         * Sets the [ApolloInterceptor]s for the request
         */
        fun withInterceptors(interceptors: List<ApolloInterceptor>?) = apply {
            this.interceptors = interceptors
        }

        /**
         * Sets the [FetchPolicy] for the request
         */
        fun withFetchPolicy(fetchPolicy: FetchPolicy?) = apply {
            this.fetchPolicy = fetchPolicy
        }

        /**
         * Sets whether to send the document
         */
        fun withSendDocument(sendDocument: Boolean?) = apply {
            this.sendDocument = sendDocument
        }

        /**
         * Sets whether auto persisted queries should be enabled for this request
         */
        fun withEnableAutoPersistedQueries(enableAutoPersistedQueries: Boolean?) = apply {
            this.enableAutoPersistedQueries = enableAutoPersistedQueries
        }
    }
}

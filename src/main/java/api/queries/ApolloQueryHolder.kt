/*
 * Keeps the given HttpClientFactory in a private field and exposes no members.
 */
package api.queries

import app.network2.HttpClientFactory

class ApolloQueryHolder(
    private val synenixApolloClient: HttpClientFactory,
)

/*
 * Wraps one GraphQL operation: headers go onto a request builder, and execute then sends it once.
 */
package app.database

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.single

/**
 * One GraphQL request (query or mutation) sent through the given client.
 */
class ApiCall<D : Operation.Data>(private val client: ApolloClient, operation: Operation<D>) {
    /**
     * Headers set before execute are kept in this builder.
     */
    private val request = ApolloRequest.Builder(operation)

    fun setAuthorization(value: String) {
        request.addHttpHeader("Authorization", value)
    }

    /**
     * single() throws unless the flow emits exactly one response.
     */
    suspend fun execute(): ApolloResponse<D> = client.executeAsFlow(request.build()).single()
}

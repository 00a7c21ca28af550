/*
 * Describes an Apollo GraphQL mutation that sends the whole topic list input and reads back one
 * nullable Boolean. Apollo calls serializeVariables to write the input variable and sends DOCUMENT
 * or its hash as the id. It parses the reply through DataAdapter, which reads the data object as a
 * plain map rather than through typed field adapters.
 */
package requests

import app.subscription.SubscriptionTopicsInput
import app.subscription.write
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import okio.ByteString.Companion.encodeUtf8

/**
 * Saves the user's whole list of topics for a site; the reply says whether it was saved.
 */
data class SubscriptionRequest(val input: SubscriptionTopicsInput) : Mutation<SubscriptionRequest.Data> {
    data class Data(val updateSubscriptions: Boolean?) : Mutation.Data

    override fun name() = "UpdateSubscriptions"

    override fun document() = DOCUMENT

    /**
     * The id is the lowercase hex SHA-256 of the exact document text, so any edit to DOCUMENT
     * changes the id.
     */
    override fun id() = DOCUMENT.encodeUtf8().sha256().hex()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        input.write(writer)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    private object DataAdapter : Adapter<Data> {
        // A missing or null updateSubscriptions key gives Data(null). A value there that is not a
        // Boolean throws ClassCastException.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
            Data((AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>)["updateSubscriptions"] as Boolean?)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("updateSubscriptions" to value.updateSubscriptions))
        }
    }

    companion object {
        const val DOCUMENT =
            "mutation UpdateSubscriptions(\$input: SubscriptionTopicsInput!) { updateSubscriptions(input: \$input) }"
    }
}

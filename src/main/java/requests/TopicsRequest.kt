/*
 * Describes an Apollo GraphQL query for one user's saved topics, sending score as the origin
 * argument and userUuid as user_uuid. The subscriptions field is aliased to item, so the reply's
 * data map holds item.list. DataAdapter parses that data as untyped maps into Data, Item and
 * TopicItem, and toJson writes the same shape back.
 */
package requests

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import okio.ByteString.Companion.encodeUtf8

/**
 * The topics a user has saved for a site (`score`), as `item.list`.
 */
data class TopicsRequest(val score: String, val userUuid: String) : Query<TopicsRequest.Data> {
    data class Data(val item: Item?) : Query.Data

    data class Item(val list: List<TopicItem>?)

    /**
     * The property names match the JSON keys exactly, because the adapter looks them up by these
     * strings.
     */
    data class TopicItem(
        val topic_uuid: String,
        val topic_name: String,
        val description: String?,
        val source: String?,
        val silent: Boolean,
        val subscribed: Boolean,
    )

    override fun name() = "Topics"

    override fun document() = DOCUMENT

    /**
     * This is the hex SHA-256 of DOCUMENT, so it changes with any edit to the query text.
     */
    override fun id() = DOCUMENT.encodeUtf8().sha256().hex()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("score").value(score)
        writer.name("userUuid").value(userUuid)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>
            // A null item gives Data(null), and an item with a null list gives Item(null).
            // Otherwise each list entry must be a map.
            val item = data["item"] as Map<*, *>?
            return Data(item?.let { Item((it["list"] as List<*>?)?.map { topic -> topicItem(topic as Map<*, *>) }) })
        }

        // topic_uuid, topic_name, silent and subscribed are required: a missing or null value
        // throws NullPointerException on the non-null cast. description and source may be null.
        private fun topicItem(map: Map<*, *>) = TopicItem(
            map["topic_uuid"] as String,
            map["topic_name"] as String,
            map["description"] as String?,
            map["source"] as String?,
            map["silent"] as Boolean,
            map["subscribed"] as Boolean,
        )

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            val list = value.item?.list?.map {
                mapOf(
                    "topic_uuid" to it.topic_uuid, "topic_name" to it.topic_name, "description" to it.description,
                    "source" to it.source, "silent" to it.silent, "subscribed" to it.subscribed,
                )
            }
            // A null item is written as item: null, not as a map with an empty list, so a round
            // trip through fromJson gives back the same Data.
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("item" to value.item?.let { mapOf("list" to list) }))
        }
    }

    companion object {
        const val DOCUMENT =
            "query Topics(\$score: String!, \$userUuid: String!) { item: subscriptions(origin: \$score, user_uuid: \$userUuid) { list { topic_uuid topic_name description source silent subscribed } } }"
    }
}

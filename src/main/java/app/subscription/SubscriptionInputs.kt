package app.subscription

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

private typealias JavaSubscriptionTopicsInput = SubscriptionTopicsInput

/** The input in the form Kotlin callers build it, with the GraphQL field names. */
fun SubscriptionTopicsInput(user_uuid: String, origin: String, topics: List<TopicsInput>): SubscriptionTopicsInput =
    JavaSubscriptionTopicsInput(user_uuid, origin, ArrayList(topics))

/** Writes the input as the GraphQL `SubscriptionTopicsInput` object. */
fun SubscriptionTopicsInput.write(writer: JsonWriter) {
    writer.beginObject()
    writer.name("user_uuid").value(userUuid)
    writer.name("origin").value(siteKey)
    writer.name("topics").beginArray()
    for (topic in topics) {
        topic as TopicsInput
        writer.beginObject()
        writer.name("topic_name").value(topic.topic)
        writer.name("topic_uuid").value(topic.tagId)
        writer.name("silent").value(topic.silent)
        val description = topic.description
        if (description is Optional.Present<*>) {
            writer.name("description")
            (description.value as String?)?.let { writer.value(it) } ?: writer.nullValue()
        }
        writer.endObject()
    }
    writer.endArray()
    writer.endObject()
}

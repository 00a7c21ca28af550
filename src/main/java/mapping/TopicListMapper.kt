package mapping

import app.topics3.TopicApiModel
import requests.TopicsRequest

/**
 * Maps the saved topics of a TopicsRequest to the topics API model.
 */
object TopicListMapper {
    fun map(list: List<TopicsRequest.TopicItem>): List<TopicApiModel> = list.map {
        // A null source becomes an empty string; every other field passes through unchanged.
        TopicApiModel(it.topic_uuid, it.topic_name, it.description, it.source.orEmpty(), it.silent, it.subscribed)
    }
}

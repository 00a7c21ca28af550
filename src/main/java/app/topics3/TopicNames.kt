package app.topics3

/** The names other files give the topics API models. */
typealias TopicDto = TopicApiModel
typealias SelectedTopicDto = ArticleApiModel
typealias TopicArticle = ArticleApiModel

package app.content

import app.core.Resource
import app.database.Article
import app.database.ArticleDao

/** The stored articles of the given topics, as the resource ContentFetcher loads. */
suspend fun ArticleDao.loadArticles(vararg topicIds: String): Resource<List<Article>> =
    Resource.success(getArticlesByTopicIds(*topicIds))


package app.topics3

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The topics REST API: articles of the given topic slugs, and all topics of a site.
 */
interface TopicsApi {
    /**
     * A relative path, resolved against the Retrofit base URL.
     */
    @GET("articles")
    suspend fun getArticles(@Query("score") score: String, @Query("slug") slug: String): List<ArticleApiModel>

    /**
     * Retrofit's suspend calls throw on a non-2xx response instead of returning a list.
     */
    @GET("topics")
    suspend fun getAllTopics(@Query("score") score: String): List<TopicApiModel>
}

package networking

import app.topics3.ApiConfig
import httperrors.ApiHttpException
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The app's Retrofit instances: JSON bodies through kotlinx.serialization, and replies other than
 * 2xx turned into ApiHttpException.
 */
object FlowHelper {
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                val body = response.body?.string()
                response.close()
                throw ApiHttpException(response.code, body)
            }
            response
        }
        .build()

    private val topicsApi: Retrofit by lazy { create(ApiConfig.url(ApiConfig.TOPICS_API_URL)) }

    /** The Retrofit of the topics REST API. */
    @JvmStatic
    fun getInstance(): Retrofit = topicsApi

    /** A Retrofit for the given base address. */
    @JvmStatic
    fun create(baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
}

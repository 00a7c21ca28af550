package networking

import app.topics3.ApiConfig
import httperrors.ApiHttpException
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The app's Retrofit instances: JSON bodies through kotlinx.serialization, and replies other than
 * 2xx turned into ApiHttpException.
 */
object FlowHelper {
    private val json = Json {
        // New fields in replies don't break parsing. With explicitNulls off, null properties are
        // left out when encoding, and missing nullable ones read as null.
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                // The body is read before close, because close releases it; a reply without a body
                // reports null.
                val body = response.body?.string()
                response.close()
                throw ApiHttpException(response.code, body)
            }
            response
        }
        .build()

    /**
     * Keyed by base address, so getInstance reuses one Retrofit until the configured address
     * changes. All of them share one OkHttpClient.
     */
    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    /** The Retrofit of the topics REST API, at the address the setting gives now. */
    @JvmStatic
    fun getInstance(): Retrofit = create(ApiConfig.url(ApiConfig.TOPICS_API_URL))

    /** The Retrofit for the given base address (one per address). */
    @JvmStatic
    fun create(baseUrl: String): Retrofit = retrofits.getOrPut(baseUrl) {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }
}

package app.core.misc

import com.apollographql.apollo3.api.http.HttpHeader
import okhttp3.Headers

/** Apollo's conversion of its header list to OkHttp Headers. */
fun List<HttpHeader>.toOkHttpHeaders(): Headers =
    Headers.Builder().also { builder -> forEach { builder.add(it.name, it.value) } }.build()

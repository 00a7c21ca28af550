package b8

import com.apollographql.apollo3.api.http.HttpHeader

/** Apollo's conversion of its header list to OkHttp Headers: R(list).f(). */
object l_2 {
    class Headers(private val namesAndValues: List<String>) {
        fun f(): T7.m_2 = T7.m_2(namesAndValues)
    }

    fun R(headers: List<*>): Headers =
        Headers(headers.flatMap { listOf((it as HttpHeader).name, it.value) })
}

package E2

import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes through [writer], but records each file upload in [t] under its JSON path and writes
 * null in its place (uploads travel as separate parts of a multipart request).
 */
class a_2(private val writer: JsonWriter) : JsonWriter by writer {

    @JvmField
    val t = LinkedHashMap<String, Any?>()

    override fun value(value: Upload): JsonWriter {
        t[writer.path] = value
        writer.nullValue()
        return this
    }
}

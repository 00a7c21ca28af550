package app.platform

import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Apollo's FileUploadAwareJsonWriter: writes through [writer], but records each file upload in
 * [uploads] under its JSON path and writes null in its place (uploads travel as separate parts of a
 * multipart request).
 */
class FileUploadAwareJsonWriter(private val writer: JsonWriter) : JsonWriter by writer {

    @JvmField
    val uploads = LinkedHashMap<String, Any?>()

    override fun value(value: Upload): JsonWriter {
        uploads[writer.path] = value
        writer.nullValue()
        // Returns this, not writer, so chained calls keep recording uploads.
        return this
    }
}

package app.tasks

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.http.UploadsHttpBody
import okio.BufferedSink
import okio.ByteString

/** A multipart uploads body: the [uploads] by name, written by [writeTo] through Apollo's UploadsHttpBody. */
@OptIn(ApolloInternal::class)
class UploadsBody(val uploads: Map<String, Upload>, operationByteString: ByteString) {
    private val body = UploadsHttpBody(uploads, operationByteString)

    fun writeTo(sink: BufferedSink) {
        body.writeTo(sink)
    }
}

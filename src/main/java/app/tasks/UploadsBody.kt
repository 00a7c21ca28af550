package A2

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.http.UploadsHttpBody
import okio.BufferedSink
import okio.ByteString

/** A multipart uploads body: the uploads by name (a), written by d through Apollo's UploadsHttpBody. */
@OptIn(ApolloInternal::class)
class h_2(val a: Map<String, Upload>, operationByteString: ByteString) {
    private val body = UploadsHttpBody(a, operationByteString)

    fun d(sink: BufferedSink) {
        body.writeTo(sink)
    }
}

package httperrors

import java.io.IOException

/**
 * A reply of the REST API with a status other than 2xx, with its status code and body text.
 */
class ApiHttpException(val statusCode: Int, val body: String?) : IOException("HTTP $statusCode")

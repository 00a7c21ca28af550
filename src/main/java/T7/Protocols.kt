package T7

// OkHttp's Protocol under its shrunk name.
typealias v_2 = okhttp3.Protocol

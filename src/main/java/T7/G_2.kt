package T7

/** OkHttp's Call.Factory. */
interface G_2

package Y2

import android.media.MediaMetadataRetriever

/** Points a media retriever at a video source of one kind. */
interface C_2 {
    fun e(retriever: MediaMetadataRetriever, content: Any)
}

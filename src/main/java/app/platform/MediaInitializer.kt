package app.platform

import android.media.MediaMetadataRetriever

/** Glide's VideoDecoder.MediaInitializer: points a media retriever at a video source of one kind. */
interface MediaInitializer {
    /**
     * content is untyped; each implementation accepts only its own kind of source.
     */
    fun initializeRetriever(retriever: MediaMetadataRetriever, content: Any)
}

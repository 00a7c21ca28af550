package transcoding

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

/**
 * One registered transcoder with the class it reads and the class it makes (Glide's
 * TranscoderRegistry entry).
 */
class TranscoderEntry(
    @JvmField val fromClass: Class<*>,
    @JvmField val toClass: Class<*>,
    @JvmField val transcoder: ResourceTranscoder<*, *>
)

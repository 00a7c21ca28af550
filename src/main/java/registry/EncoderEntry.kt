package registry

import com.bumptech.glide.load.Encoder

/**
 * One registered encoder and the resource class it accepts (Glide's EncoderRegistry entry).
 */
class EncoderEntry(@JvmField val resourceClass: Class<*>, @JvmField val encoder: Encoder<*>)

package app.platform

import java.security.MessageDigest

/** A pooled message digest, used to compute cache keys (Glide's PoolableDigestContainer). */
class DigestContainer(val messageDigest: MessageDigest)

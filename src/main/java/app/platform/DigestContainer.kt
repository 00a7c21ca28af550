package T2

import java.security.MessageDigest

/** A pooled message digest, used to compute cache keys. */
class h_2(val a: MessageDigest)

package V4

import java.security.Provider

/** Creates a JCA engine (Mac, KeyAgreement...) for an algorithm, from the given provider or the default ones. */
interface j_2 {
    fun d(algorithm: String, provider: Provider?): Any
}

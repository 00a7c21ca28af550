package N

/** Compose runtime's precondition failure: throws with the message. */
object d_2 {
    @JvmStatic
    fun v(message: String): Nothing = throw IllegalStateException(message)
}

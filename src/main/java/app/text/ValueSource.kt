package app.text

/** Something that yields a value. */
interface ValueSource {
    /**
     * May return null; callers must handle that.
     */
    fun value(): Any?
}

package app.core.misc

/** kotlinx.coroutines' NULL symbol (internal there): stands for a null value inside a state flow. */
object NullSymbol {
    @JvmField
    val value = Any()
}

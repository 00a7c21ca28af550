package U6

/** kotlinx.coroutines' NULL symbol: stands for a null value inside a state flow. */
object c_2 {
    @JvmField
    val b = Any()
}

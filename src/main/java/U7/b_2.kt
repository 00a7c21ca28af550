package U7

import java.util.concurrent.TimeUnit

/** OkHttp's duration check: a timeout in milliseconds. */
object b_2 {
    fun b(duration: Long, unit: TimeUnit): Int = unit.toMillis(duration).toInt()
}

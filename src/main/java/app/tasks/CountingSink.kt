package A2

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/** A sink that counts the bytes written through it (t) before passing them on. */
class a_2(delegate: Sink) : ForwardingSink(delegate) {
    var t: Long = 0L

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        t += byteCount
    }
}

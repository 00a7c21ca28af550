package app.tasks

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/** A sink that counts the bytes written through it ([bytesWritten]) before passing them on. */
class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
    var bytesWritten: Long = 0L

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
    }
}

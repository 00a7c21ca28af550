package app.platform

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** Media data read from a byte buffer, from position 0 up to its limit. */
class ByteBufferMediaDataSource(private val data: ByteBuffer) : MediaDataSource() {

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        // Reads at or past the limit report the end with -1.
        if (position >= data.limit()) return -1
        // Each read moves the buffer's own position, so calls share that state.
        data.position(position.toInt())
        val count = minOf(size, data.remaining())
        data.get(buffer, offset, count)
        return count
    }

    override fun getSize(): Long = data.limit().toLong()

    override fun close() {
    }
}

/*
 * Checks BufferedSinkImpl, a buffering layer over the package's Sink, against CollectingSink,
 * which copies every write into an okio.Buffer and counts flushes and the close. Small writes
 * collect in the wrapper's buffer until flush, which pushes them out and flushes the sink once.
 * close pushes whatever is left and closes the sink. A second test shows that a write bigger than
 * one segment sends the full 8192-byte segment at once and keeps the rest buffered.
 */
package io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okio.ByteString;
import okio.Timeout;

import org.junit.Test;

public class BufferedSinkImplTest {
    /** Collects what reaches it. */
    static final class CollectingSink implements Sink {
        /**
         * An okio Buffer, so the tests can read what arrived as UTF-8 text or as a ByteString.
         */
        final okio.Buffer received = new okio.Buffer();
        int flushes;
        boolean closed;

        @Override
        public void write(Buffer source, long byteCount) {
            // Takes exactly byteCount bytes out of source before copying them, so the bytes leave
            // the wrapper's buffer as they would with a real sink.
            Buffer target = new Buffer();
            target.write(source, byteCount);
            received.write(target.data, target.size);
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }

        @Override
        public void flush() {
            flushes++;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void writesReachTheSinkOnFlushAndClose() {
        CollectingSink sink = new CollectingSink();
        BufferedSinkImpl buffered = new BufferedSinkImpl(sink);
        // Bytes: "news " is 5, the 0..3 slice of "appxyz" is "app" (3), "!" is 1 and the newline
        // is 1, which gives the 10 checked below.
        buffered.writeUtf8("news ").writeUtf8(0, 3, "appxyz").write(ByteString.encodeUtf8("!")).writeByte('\n');
        // Short writes stay in the buffer until flushed.
        assertEquals(0, sink.received.size());
        assertEquals(10, buffered.getBuffer().size);

        buffered.flush();
        assertEquals("news app!\n", sink.received.readUtf8());
        assertEquals(1, sink.flushes);
        // After a flush nothing is left in the wrapper's buffer.
        assertEquals(0, buffered.getBuffer().size);

        // writeInt is big-endian, giving bytes 1, 2, 3, 4, and writeDecimalLong writes 42 as the
        // two ASCII digits; close must push these 6 bytes, since no flush comes first.
        buffered.writeInt(0x01020304).writeDecimalLong(42).close();
        // received was emptied by the readUtf8 above, so only the bytes from the close remain.
        assertEquals(ByteString.of((byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) '4', (byte) '2'),
                sink.received.readByteString());
        assertTrue(sink.closed);
        assertTrue(!buffered.isOpen());
    }

    @Test
    public void fullSegmentsAreEmittedWithoutFlush() {
        CollectingSink sink = new CollectingSink();
        BufferedSinkImpl buffered = new BufferedSinkImpl(sink);
        // 10000 zero bytes: one full segment plus 1808 bytes.
        buffered.write(new byte[10000]);
        // okio segments hold 8192 bytes; the full one goes out at once.
        assertEquals(8192, sink.received.size());
        assertEquals(10000 - 8192, buffered.getBuffer().size);
    }
}

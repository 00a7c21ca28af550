/*
 * Buffers writes in memory and passes them on to a wrapped sink. Each write method first rejects a
 * closed sink and appends to the buffer. It then calls emitCompleteSegments, which hands on only
 * the byte count the buffer reports as complete and keeps any tail. emit and flush pass everything
 * buffered, and flush also flushes the wrapped sink. close writes what is left and closes the
 * wrapped sink even if that write failed. It marks the sink closed and rethrows the first failure,
 * after which every write, emit or flush throws IllegalStateException.
 */
package io;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;
import okio.Timeout;

import java.nio.ByteBuffer;

public final class BufferedSinkImpl implements BufferedSink {
    public final Buffer buffer;
    /**
     * Set once by close and never cleared, so a closed instance cannot be reused.
     */
    public boolean closed;
    public final Sink sink;

    public BufferedSinkImpl(Sink sink) {
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public final BufferedSink write(byte[] source) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(source);
        // Bytes in the tail that the buffer does not report as complete stay here until emit,
        // flush or close.
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink writeInt(int v) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeInt(v);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink writeByte(int i) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeByte(i);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink writeShort(int i) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeShort(i);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink writeUtf8(String string) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeUtf8(string);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink write(ByteString byteString) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(byteString);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink write(byte[] source, int offset, int byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(source, offset, byteCount);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink writeHexadecimalUnsignedLong(long value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeHexadecimalUnsignedLong(value);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final void close() {
        Sink sink = this.sink;
        // A second close does nothing and does not throw.
        if (this.closed) {
            return;
        }
        Throwable error = null;
        try {
            Buffer buffer = this.buffer;
            long size = buffer.size;
            if (size > 0) {
                // A failure here is kept rather than thrown, so the wrapped sink is still closed
                // below.
                sink.write(buffer, size);
            }
        } catch (Throwable e) {
            error = e;
        }
        try {
            sink.close();
        } catch (Throwable e) {
            // Only the first failure is reported; a close error after a write error is dropped.
            if (error == null) {
                error = e;
            }
        }
        // Set before rethrowing, so a close that failed is not attempted again.
        this.closed = true;
        if (error != null) {
            throw rethrow(error);
        }
    }

    /**
     * Unlike flush, this does not flush the wrapped sink, so bytes may still sit in its own
     * buffering.
     */
    @Override
    public final BufferedSink emit() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        long size = buffer.size;
        if (size > 0) {
            this.sink.write(buffer, size);
        }
        return this;
    }

    @Override
    public final BufferedSink emitCompleteSegments() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        // When this is zero, nothing reaches the wrapped sink.
        long byteCount = buffer.completeSegmentByteCount();
        if (byteCount > 0) {
            this.sink.write(buffer, byteCount);
        }
        return this;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        long size = buffer.size;
        Sink sink = this.sink;
        if (size > 0) {
            sink.write(buffer, size);
        }
        // Runs even when the buffer is empty, so data buffered further down is still pushed out.
        sink.flush();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final Timeout timeout() {
        // Shares the wrapped sink's timeout, so limits set on it apply to writes made through this
        // sink.
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Returns the count reported by the buffer, the value a ByteBuffer-based write must
        // return.
        int written = this.buffer.write(byteBuffer);
        emitCompleteSegments();
        return written;
    }

    @Override
    public final Buffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        // Only source is null-checked; byteCount is passed to the buffer unchanged.
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeDecimalLong(long value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeDecimalLong(value);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final BufferedSink writeUtf8(int beginIndex, int endIndex, String string) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeUtf8(beginIndex, endIndex, string);
        emitCompleteSegments();
        return this;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through unwrapped. The
        // RuntimeException return type lets close write "throw rethrow(...)" so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}

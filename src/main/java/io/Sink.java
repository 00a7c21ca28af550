package io;

import java.io.Closeable;
import java.io.Flushable;

import okio.Timeout;

/**
 * Receives bytes moved out of a Buffer (okio's Sink, the members BufferedSinkImpl calls).
 */
public interface Sink extends Closeable, Flushable {
    /** Moves byteCount bytes from the head of source to this sink. */
    void write(Buffer source, long byteCount);

    /**
     * The timeout that bounds this sink's write, flush and close calls.
     */
    Timeout timeout();

    /**
     * These overrides drop the checked IOException of Flushable and Closeable, so callers need no
     * catch.
     */
    @Override
    void flush();

    @Override
    void close();
}

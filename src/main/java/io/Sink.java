package io;

import java.io.Closeable;
import java.io.Flushable;

import okio.Timeout;

/**
 * Receives bytes moved out of a Buffer (okio's Sink under the names BufferedSinkImpl calls).
 */
public interface Sink extends Closeable, Flushable {
    /** Moves byteCount bytes from the head of source to this sink. */
    void D(Buffer source, long byteCount);

    Timeout d();

    @Override
    void flush();

    @Override
    void close();
}

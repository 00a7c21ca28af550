package io;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

/**
 * A sink that keeps a buffer and writes through it (okio's BufferedSink, the members
 * BufferedSinkImpl implements).
 */
public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink write(byte[] source);

    BufferedSink writeInt(int i);

    BufferedSink writeByte(int b);

    BufferedSink writeShort(int s);

    BufferedSink writeUtf8(String string);

    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink writeHexadecimalUnsignedLong(long v);

    BufferedSink writeDecimalLong(long v);

    /**
     * As in Buffer, the begin and end indices come before the string.
     */
    BufferedSink writeUtf8(int beginIndex, int endIndex, String string);

    BufferedSink emit();

    /**
     * Writes out only full segments (see Buffer.completeSegmentByteCount), while emit writes
     * everything buffered.
     */
    BufferedSink emitCompleteSegments();

    Buffer getBuffer();
}

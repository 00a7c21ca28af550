package io;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

/**
 * A sink that keeps a buffer and writes through it (okio's BufferedSink under the names
 * BufferedSinkImpl implements).
 */
public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink T(byte[] source);

    BufferedSink C(int i);

    BufferedSink N(int b);

    BufferedSink u(int s);

    BufferedSink s0(String string);

    BufferedSink H(ByteString byteString);

    BufferedSink k(byte[] source, int offset, int byteCount);

    BufferedSink n(long v);

    BufferedSink t0(long v);

    BufferedSink t(int beginIndex, int endIndex, String string);

    BufferedSink s();

    BufferedSink Z();

    Buffer c();
}

package io;

import java.nio.ByteBuffer;

import okio.ByteString;

/**
 * The byte buffer behind BufferedSinkImpl (okio's Buffer, the members that file calls). The
 * bytes are held in an okio.Buffer; size always holds their count.
 */
public final class Buffer {
    public final okio.Buffer data = new okio.Buffer();
    /** Number of bytes held. */
    public long size;

    /**
     * Every mutating call ends with sync, so size always equals data.size(); a new writer must do
     * the same.
     */
    private Buffer sync() {
        this.size = this.data.size();
        return this;
    }

    public Buffer write(ByteString byteString) {
        this.data.write(byteString);
        return sync();
    }

    public Buffer write(byte[] source) {
        this.data.write(source);
        return sync();
    }

    public Buffer write(byte[] source, int offset, int byteCount) {
        this.data.write(source, offset, byteCount);
        return sync();
    }

    public Buffer writeByte(int b) {
        this.data.writeByte(b);
        return sync();
    }

    public Buffer writeDecimalLong(long v) {
        this.data.writeDecimalLong(v);
        return sync();
    }

    public Buffer writeHexadecimalUnsignedLong(long v) {
        this.data.writeHexadecimalUnsignedLong(v);
        return sync();
    }

    public Buffer writeInt(int i) {
        this.data.writeInt(i);
        return sync();
    }

    public Buffer writeShort(int s) {
        this.data.writeShort(s);
        return sync();
    }

    /**
     * The indices come before the string, unlike okio's writeUtf8(string, begin, end).
     */
    public Buffer writeUtf8(int beginIndex, int endIndex, String string) {
        this.data.writeUtf8(string, beginIndex, endIndex);
        return sync();
    }

    public Buffer writeUtf8(String string) {
        this.data.writeUtf8(string);
        return sync();
    }

    /** Bytes in full segments, the ones a buffered sink emits early. */
    public long completeSegmentByteCount() {
        return this.data.completeSegmentByteCount();
    }

    /**
     * Copies all remaining bytes through a temporary array; source's position ends at its limit.
     */
    public int write(ByteBuffer source) {
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        write(bytes);
        return bytes.length;
    }

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    public void write(Buffer source, long byteCount) {
        this.data.write(source.data, byteCount);
        // The source loses bytes too, so its size is resynced as well as this one's.
        source.sync();
        sync();
    }
}

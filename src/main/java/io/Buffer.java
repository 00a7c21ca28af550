package io;

import java.nio.ByteBuffer;

import okio.ByteString;

/**
 * The byte buffer behind BufferedSinkImpl (okio's Buffer under the names that file calls). The
 * bytes are held in an okio.Buffer; field t always holds their count.
 */
public final class Buffer {
    public final okio.Buffer data = new okio.Buffer();
    /** Number of bytes held. */
    public long t;

    private Buffer sync() {
        this.t = this.data.size();
        return this;
    }

    /** write(ByteString) */
    public Buffer D0(ByteString byteString) {
        this.data.write(byteString);
        return sync();
    }

    /** write(byte[]) */
    public Buffer E0(byte[] source) {
        this.data.write(source);
        return sync();
    }

    /** write(byte[], offset, byteCount) */
    public Buffer F0(byte[] source, int offset, int byteCount) {
        this.data.write(source, offset, byteCount);
        return sync();
    }

    /** writeByte */
    public Buffer H0(int b) {
        this.data.writeByte(b);
        return sync();
    }

    /** writeDecimalLong */
    public Buffer I0(long v) {
        this.data.writeDecimalLong(v);
        return sync();
    }

    /** writeHexadecimalUnsignedLong */
    public Buffer J0(long v) {
        this.data.writeHexadecimalUnsignedLong(v);
        return sync();
    }

    /** writeInt */
    public Buffer K0(int i) {
        this.data.writeInt(i);
        return sync();
    }

    /** writeShort */
    public Buffer L0(int s) {
        this.data.writeShort(s);
        return sync();
    }

    /** writeUtf8(string, beginIndex, endIndex) */
    public Buffer M0(int beginIndex, int endIndex, String string) {
        this.data.writeUtf8(string, beginIndex, endIndex);
        return sync();
    }

    /** writeUtf8(string) */
    public Buffer N0(String string) {
        this.data.writeUtf8(string);
        return sync();
    }

    /** Bytes in full segments, the ones a buffered sink emits early. */
    public long z() {
        return this.data.completeSegmentByteCount();
    }

    public int write(ByteBuffer source) {
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        E0(bytes);
        return bytes.length;
    }

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    public void D(Buffer source, long byteCount) {
        this.data.write(source.data, byteCount);
        source.sync();
        sync();
    }
}

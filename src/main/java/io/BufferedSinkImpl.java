package io;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;
import okio.Timeout;

import java.nio.ByteBuffer;

public final class BufferedSinkImpl implements BufferedSink {
    public final Buffer buffer;
    public boolean closed;
    public final Sink sink;

    public BufferedSinkImpl(Sink sink) {
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public final BufferedSink T(byte[] source) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.E0(source);
        Z();
        return this;
    }

    @Override
    public final BufferedSink C(int v) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.K0(v);
        Z();
        return this;
    }

    @Override
    public final BufferedSink N(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.H0(i);
        Z();
        return this;
    }

    @Override
    public final BufferedSink u(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.L0(i);
        Z();
        return this;
    }

    @Override
    public final BufferedSink s0(String string) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.N0(string);
        Z();
        return this;
    }

    @Override
    public final BufferedSink H(ByteString byteString) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.D0(byteString);
        Z();
        return this;
    }

    @Override
    public final BufferedSink k(byte[] source, int offset, int byteCount) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.F0(source, offset, byteCount);
        Z();
        return this;
    }

    @Override
    public final BufferedSink n(long value) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.J0(value);
        Z();
        return this;
    }

    @Override
    public final void close() {
        Sink sink = this.sink;
        if (this.closed) {
            return;
        }
        Throwable error = null;
        try {
            Buffer buffer = this.buffer;
            long size = buffer.t;
            if (size > 0) {
                sink.D(buffer, size);
            }
        } catch (Throwable e) {
            error = e;
        }
        try {
            sink.close();
        } catch (Throwable e) {
            if (error == null) {
                error = e;
            }
        }
        this.closed = true;
        if (error != null) {
            throw rethrow(error);
        }
    }

    @Override
    public final BufferedSink s() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer buffer = this.buffer;
        long size = buffer.t;
        if (size > 0) {
            this.sink.D(buffer, size);
        }
        return this;
    }

    @Override
    public final BufferedSink Z() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer buffer = this.buffer;
        long byteCount = buffer.z();
        if (byteCount > 0) {
            this.sink.D(buffer, byteCount);
        }
        return this;
    }

    @Override
    public final void flush() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer buffer = this.buffer;
        long size = buffer.t;
        Sink sink = this.sink;
        if (size > 0) {
            sink.D(buffer, size);
        }
        sink.flush();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final Timeout d() {
        return this.sink.d();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        int written = this.buffer.write(byteBuffer);
        Z();
        return written;
    }

    @Override
    public final Buffer c() {
        return this.buffer;
    }

    @Override
    public final void D(Buffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.D(source, byteCount);
        Z();
    }

    @Override
    public final BufferedSink t0(long value) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.I0(value);
        Z();
        return this;
    }

    @Override
    public final BufferedSink t(int i, int i2, String string) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.M0(i, i2, string);
        Z();
        return this;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

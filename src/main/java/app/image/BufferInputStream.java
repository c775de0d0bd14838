/*
 * Each method switches on mode. In the stream mode, markPosition doubles as the available()
 * estimate: it starts at 1073741824 (2^30) and drops to 0 once read(), read(byte[]) or
 * read(byte[], int, int) returns -1. So available() reports a large count until end of data is
 * seen. In the buffer mode, reads, skip and available act directly on the buffer's position and
 * remaining count, and markPosition holds the position saved by mark.
 */
package app.image;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

// Mode 0 wraps an InputStream and reports markPosition as its available count;
// mode 1 reads from a ByteBuffer and supports mark/reset.
public final class BufferInputStream extends InputStream {
    public final Object stream;
    public final int mode;
    public int markPosition;

    public BufferInputStream(InputStream stream) {
        this.mode = 0;
        this.stream = stream;
        this.markPosition = 1073741824;
    }

    public BufferInputStream(ByteBuffer byteBuffer) {
        this.mode = 1;
        // -1 means no position has been saved, and reset rejects that value.
        this.markPosition = -1;
        this.stream = byteBuffer;
    }

    @Override
    public int available() {
        switch (this.mode) {
            case 0: {
                return this.markPosition;
            }

            default: {
                ByteBuffer buffer = (ByteBuffer) this.stream;
                return buffer.remaining();
            }
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 0: {
                InputStream stream = (InputStream) this.stream;
                // Closing this wrapper closes the wrapped stream. The buffer mode falls to
                // InputStream.close, which releases nothing.
                stream.close();
                break;
            }

            default: {
                super.close();
            }
        }
    }

    @Override
    public void mark(int readlimit) {
        switch (this.mode) {
            case 1: {
                // mark and reset both lock this, so saving and restoring the position cannot
                // interleave. readlimit plays no part because the whole buffer stays reachable.
                synchronized (this) {
                    ByteBuffer buffer = (ByteBuffer) this.stream;
                    this.markPosition = buffer.position();
                }
                break;
            }

            default: {
                super.mark(readlimit);
            }
        }
    }

    @Override
    public boolean markSupported() {
        switch (this.mode) {
            case 1: {
                return true;
            }

            default: {
                // InputStream's default returns false, so the stream mode reports no mark support.
                return super.markSupported();
            }
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        switch (this.mode) {
            case 0: {
                InputStream stream = (InputStream) this.stream;
                int result = stream.read(b, off, len);
                // Seeing end of stream drops the available estimate to 0.
                if (result == -1) {
                    this.markPosition = 0;
                }
                return result;
            }

            default: {
                ByteBuffer buffer = (ByteBuffer) this.stream;
                int length = -1;
                if (buffer.hasRemaining()) {
                    // Copies at most the remaining bytes. For example, len 10 with 4 remaining
                    // copies 4 and returns 4. An empty buffer returns -1 and leaves b untouched.
                    length = Math.min(len, buffer.remaining());
                    buffer.get(b, off, length);
                }
                return length;
            }
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        switch (this.mode) {
            case 0: {
                InputStream stream = (InputStream) this.stream;
                int result = stream.read(b);
                if (result == -1) {
                    this.markPosition = 0;
                }
                return result;
            }

            default: {
                // InputStream.read(byte[]) delegates to read(b, 0, b.length), so the buffer branch
                // above handles it.
                return super.read(b);
            }
        }
    }

    @Override
    public long skip(long n) throws IOException {
        switch (this.mode) {
            case 0: {
                InputStream stream = (InputStream) this.stream;
                return stream.skip(n);
            }

            default: {
                ByteBuffer buffer = (ByteBuffer) this.stream;
                long skipped = -1;
                if (buffer.hasRemaining()) {
                    // Skips at most the remaining bytes by moving the position forward. For
                    // example, n 100 with 30 remaining skips 30. An exhausted buffer returns -1.
                    // The new position is cast to int, which holds because it cannot pass the
                    // buffer's limit.
                    skipped = Math.min(n, (long) buffer.remaining());
                    ((Buffer) buffer).position((int) (buffer.position() + skipped));
                }
                return skipped;
            }
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 1: {
                synchronized (this) {
                    // A reset before any mark fails with IOException instead of moving to position
                    // -1.
                    if (this.markPosition == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ByteBuffer buffer = (ByteBuffer) this.stream;
                    ((Buffer) buffer).position(this.markPosition);
                }
                break;
            }

            default: {
                super.reset();
            }
        }
    }

    @Override
    public int read() throws IOException {
        switch (this.mode) {
            case 0: {
                InputStream stream = (InputStream) this.stream;
                int result = stream.read();
                if (result == -1) {
                    this.markPosition = 0;
                }
                return result;
            }

            default: {
                ByteBuffer buffer = (ByteBuffer) this.stream;
                int result = -1;
                if (buffer.hasRemaining()) {
                    // Masking with 0xFF maps the signed byte into 0..255, keeping -1 free to mean
                    // end of data; for example, byte -1 becomes 255.
                    result = buffer.get() & 0xFF;
                }
                return result;
            }
        }
    }
}

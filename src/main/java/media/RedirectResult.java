/*
 * Serves MediaDataSource reads from a ByteBuffer, moving the buffer's position to each requested
 * offset, so the position is shared between reads.
 */
package media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Media data read from a byte buffer in memory.
 */
public final class RedirectResult extends MediaDataSource {
    private final ByteBuffer buffer;

    public RedirectResult(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] bytes, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        // Reads stop at the limit: with a limit of 100, asking for 50 bytes at position 80 returns
        // 20.
        int count = Math.min(size, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}

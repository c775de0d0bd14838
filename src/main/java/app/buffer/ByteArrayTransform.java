/*
 * Turns a scope into a byte-array scope by copying the bytes held by the buffer reached through
 * the scope's loader. Mode 0 skips all of this and returns the input scope unchanged.
 */
package app.buffer;

import app.bytes.ByteArrayScope;
import app.decode.ByteDecoder2;
import app.frames.BufferLoader;
import app.frames.LinkViewRecomposer;
import app.range.ByteRange;
import app.scope.ClassScope;
import app.util.SharedBuffers;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteArrayTransform implements BufferTransform
{
    /**
     * Shared instance with mode 0, whose apply hands back its input scope.
     */
    public static final ByteArrayTransform IDENTITY = new ByteArrayTransform(0);

    @Override
    public final ClassScope apply(ClassScope scope, ByteDecoder2 decoder)
    {
        // Mode 0 is the pass-through; any other value takes the copy path.
        switch(this.mode)
        {
            case 0:
                return scope;
            default:
            {
                // The chain of casts requires the scope's value to be a LinkViewRecomposer whose
                // loader is a BufferLoader, or a ClassCastException is thrown; the read-only view
                // leaves the source buffer's position and limit untouched.
                ByteBuffer buffer = ((BufferLoader)((LinkViewRecomposer)scope.get()).state.loader).source.data.asReadOnlyBuffer();
                AtomicReference bufferRef = SharedBuffers.bufferRef;
                ByteRange range;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    byte[] array = buffer.array();
                    int arrayOffset = buffer.arrayOffset();
                    int limit = buffer.limit();
                    range = new ByteRange(array, arrayOffset, limit);
                } else {
                    range = null;
                }
                byte[] bytes;
                // the backing array is used as is only when it covers the whole buffer
                if (range != null && range.offset == 0 && range.length == ((byte[]) range.array).length) {
                    bytes = buffer.array();
                } else {
                    // Copies through a separate view starting from index 0, so the array holds
                    // bytes 0 up to the limit whatever the current position: a buffer with limit
                    // 10 and position 4 still yields all 10 bytes.
                    ByteBuffer copy = buffer.asReadOnlyBuffer();
                    bytes = new byte[copy.limit()];
                    ((Buffer) copy).position(0);
                    copy.get(bytes);
                }
                return new ByteArrayScope(bytes);
            }
        }
    }

    public final int mode;

    public ByteArrayTransform(int mode)
    {
        this.mode = mode;
    }
}

/*
 * OutputStream that keeps none of the data written to it and only adds the number of bytes to
 * bytesWritten.
 */
package encoders;

import java.io.OutputStream;

import dispatch.SwitchHandler;

public final class ByteCountingStream extends OutputStream {
    public long bytesWritten;

    @Override // java.io.OutputStream
    public final void write(byte[] buf, int off, int len) {
        // The off + len < 0 test catches int overflow: off 10 with len Integer.MAX_VALUE wraps to
        // a negative sum, which would pass the check against buf.length.
        if (off < 0 || off > buf.length || len < 0 || off + len > buf.length || off + len < 0) {
            SwitchHandler.throwIndexOutOfBoundsEmpty();
            return;
        }
        this.bytesWritten += len;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        // Counts the whole array without a bounds check; a null array throws NullPointerException.
        this.bytesWritten += bArr.length;
    }

    @Override // java.io.OutputStream
    public final void write(int i) {
        // Adds one for each call, whatever the int value is.
        this.bytesWritten++;
    }
}

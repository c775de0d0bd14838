package app.ui2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * A gzip stream whose 10-byte header is written by writeHeader(), before the first write;
 * finish() (and so close()) adds the CRC-32 and length trailer, as GZIPInputStream reads them.
 */
public class ChunkedOutputStream extends DeflaterOutputStream {
    private final CRC32 crc = new CRC32();

    public ChunkedOutputStream(OutputStream out) {
        super(out, new Deflater(Deflater.DEFAULT_COMPRESSION, true), 512);
    }

    public void writeHeader() throws IOException {
        out.write(new byte[]{0x1f, (byte) 0x8b, Deflater.DEFLATED, 0, 0, 0, 0, 0, 0, 0});
    }

    @Override
    public synchronized void write(byte[] buf, int off, int len) throws IOException {
        super.write(buf, off, len);
        crc.update(buf, off, len);
    }

    @Override
    public void finish() throws IOException {
        if (def.finished())
            return;
        super.finish();
        writeInt((int) crc.getValue());
        writeInt(def.getTotalIn());
    }

    @Override
    public void close() throws IOException {
        super.close();
        def.end();
    }

    private void writeInt(int v) throws IOException {
        out.write(new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
    }
}

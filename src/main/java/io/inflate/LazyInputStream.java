/*
 * Input stream that builds its real stream from source through the factory only at the first read,
 * skip or available call, then forwards each such call to it. close shuts the built stream, if
 * there is one, and then source.
 */
package io.inflate;

import org.apache.http.client.entity.InputStreamFactory;

import java.io.IOException;
import java.io.InputStream;

public final class LazyInputStream extends InputStream {
    public final InputStream source;
    public final InputStreamFactory factory;
    public InputStream stream;

    public LazyInputStream(InputStream source, InputStreamFactory factory) {
        this.source = source;
        this.factory = factory;
    }

    // Creates the wrapped stream on first use
    public final void ensureStream() throws IOException {
        // If create throws, stream stays null and the next call tries again; once set, the same
        // stream serves all later calls.
        if (stream == null)
            stream = factory.create(source);
    }

    @Override
    public final boolean markSupported() {
        // Mark and reset are not offered, even if the built stream supports them.
        return false;
    }

    @Override
    public final int read() throws IOException {
        ensureStream();
        return stream.read();
    }

    @Override
    public final int read(byte[] b) throws IOException {
        ensureStream();
        return stream.read(b);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        ensureStream();
        return stream.read(b, off, len);
    }

    @Override
    public final long skip(long n) throws IOException {
        ensureStream();
        return stream.skip(n);
    }

    @Override
    public final int available() throws IOException {
        ensureStream();
        return stream.available();
    }

    @Override
    public final void close() throws IOException {
        try {
            if  (stream != null)
                stream.close();
        } finally {
            // The finally block closes source even when closing the built stream throws.
            source.close();
        }
    }
}

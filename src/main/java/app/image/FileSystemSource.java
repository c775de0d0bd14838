/*
 * Lazily opens a buffered Okio reader over one path and returns that same reader on every later
 * call until the object is closed. Closing also releases an optional extra resource. Both methods
 * synchronize on the instance, so they do not interleave over the shared cached reader and closed
 * flag.
 */
package app.image;

import java.io.Closeable;
import java.io.IOException;

import coil.decode.ImageSource.Metadata;

import support.CloseUtils;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class FileSystemSource extends Source {
    public final Path path;
    public final FileSystem fileSystem;
    public final String key;
    public final Closeable resource;
    public boolean closed;
    public BufferedSource source;

    public FileSystemSource(Path path, FileSystem fileSystem, String key, Closeable resource) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = resource;
    }

    @Override
    public synchronized BufferedSource getSource() throws IOException {
        // After close, no new stream is opened; callers get an IllegalStateException instead.
        if (closed) {
            throw new IllegalStateException("closed");
        }
        BufferedSource source = this.source;
        if (source != null) {
            return source;
        }
        // Opened only on the first call; the result is cached so repeat calls share one stream and
        // its read position.
        source = Okio.buffer(this.fileSystem.source(this.path));
        return this.source = source;
    }

    @Override
    public Metadata getMetadata() {
        return null;
    }

    @Override
    public synchronized void close() {
        // The flag is set first, so a later getSource fails rather than reopening the file.
        this.closed = true;
        BufferedSource source = this.source;
        if (source != null) {
            CloseUtils.closeQuietly(source);
        }

        Closeable closeable = this.resource;
        // The extra resource is optional and skipped when null.
        if (closeable != null) {
            CloseUtils.closeQuietly(closeable);
        }
    }
}

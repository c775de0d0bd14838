/*
 * Source backed by an already-buffered okio source plus metadata. getSource keeps handing out that
 * same source until close runs. After that it throws IllegalStateException.
 */
package app.image;

import okio.BufferedSource;
import okio.FileSystem;

import metadata.Metadata;

import producers.Producer;

import support.CloseUtils;

public final class BufferSource extends Source {
    public final Metadata metadata;
    public final BufferedSource source;
    public boolean closed;

    public BufferSource(BufferedSource source, Producer producer, Metadata metadata) {
        this.metadata = metadata;
        this.source = source;
    }

    @Override
    public synchronized BufferedSource getSource() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        BufferedSource source = this.source;
        if (source == null) {
            // Without a buffered source there is nothing to open.
            FileSystem.Companion companion = FileSystem.Companion;
            // throw null raises NullPointerException, so a missing source surfaces as that
            // exception.
            throw null;
        }
        return source;
    }

    @Override
    public Metadata getMetadata() {
        return metadata;
    }

    @Override
    public synchronized void close() {
        // The flag is set before the source is closed, and both methods hold the instance lock, so
        // getSource cannot hand out a source that is being closed.
        closed = true;
        BufferedSource source = this.source;
        if (source != null) {
            CloseUtils.closeQuietly(source);
        }
    }
}

/*
 * Closeable base for sources. Subclasses supply an okio BufferedSource, which may throw
 * IOException, along with metadata.
 */
package app.image;

import java.io.Closeable;
import java.io.IOException;

import coil.decode.ImageSource.Metadata;

import okio.BufferedSource;

public abstract class Source implements Closeable {
    public abstract BufferedSource getSource() throws IOException;

    public abstract Metadata getMetadata();
}

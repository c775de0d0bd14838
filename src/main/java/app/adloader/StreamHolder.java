/*
 * Holds one HttpClient instance, fixed at construction.
 */
package app.adloader;

import net.lorralin.frames.HttpClient;

public final class StreamHolder {
    public final HttpClient source;

    public StreamHolder(HttpClient source) {
        this.source = source;
    }
}

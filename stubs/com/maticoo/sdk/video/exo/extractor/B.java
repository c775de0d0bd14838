// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.extractor;

/** A seek map with a constant bitrate. */
public class B {
    public final long bytesPerSecond;

    public B(long bytesPerSecond) {
        this.bytesPerSecond = bytesPerSecond;
    }

    public long a(long timeUs) {
        return timeUs * bytesPerSecond / 1000000L;
    }
}

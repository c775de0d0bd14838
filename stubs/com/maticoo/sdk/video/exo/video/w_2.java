// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui.callbacks.ActionRunnable and video.tasks use.
package com.maticoo.sdk.video.exo.video;

/** Told of the video renderer's events. */
public interface w_2 {
    void a(y_2 videoSize);

    void b(String decoderName);

    void a(Exception codecError);

    void b(com.maticoo.sdk.video.exo.M format, com.maticoo.sdk.video.exo.decoder.k evaluation);

    void b(int droppedFrames, long elapsedMs);

    void a(long totalOffsetUs, int frameCount);

    void c(com.maticoo.sdk.video.exo.decoder.f counters);

    /** Told of the decoder counters (c and d, as VideoDispatch picks). */
    void d(com.maticoo.sdk.video.exo.decoder.f counters);
}

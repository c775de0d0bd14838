// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package com.maticoo.sdk.video.exo.extractor.mp4;

public final class r_2 {
    private r_2() {
    }

    /** The track modifier of the MP4 extractor: it keeps the track as parsed. */
    public static Object a(x_2 track) {
        return track;
    }

    /** The MP4 extractors of the factory. */
    public static com.maticoo.sdk.video.exo.extractor.q_2[] e() {
        return new com.maticoo.sdk.video.exo.extractor.q_2[0];
    }
}

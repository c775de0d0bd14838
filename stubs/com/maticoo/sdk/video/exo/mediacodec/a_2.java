// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui2.BonusPurchaseTask (a merged supplier) uses.
package com.maticoo.sdk.video.exo.mediacodec;

import android.os.HandlerThread;

/** The threads of the asynchronous codec adapter of one track type. */
public final class a_2 {
    private a_2() {
    }

    /** The callback thread of the codec adapter for the track type. */
    public static HandlerThread a(int trackType) {
        return new HandlerThread("ExoPlayer:MediaCodecAsyncAdapter:" + trackName(trackType));
    }

    /** The queueing thread of the codec adapter for the track type. */
    public static HandlerThread b(int trackType) {
        return new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + trackName(trackType));
    }

    private static String trackName(int trackType) {
        switch (trackType) {
            case 1:
                return "Audio";
            case 2:
                return "Video";
            default:
                return "Unknown(" + trackType + ")";
        }
    }
}

// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk.ad.video;

/** Video settings of a native ad. */
public class VideoOptions {
    public final boolean startMuted;

    VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        private boolean startMuted;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}

// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached. A load ends as "no fill".
package com.maticoo.sdk.ad.nativead;

import android.content.Context;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.ad.video.VideoOptions;

/** Loads one native ad for a placement. */
public class AdLoader {
    private final String placementId;
    private final NativeAdOptions options;

    AdLoader(String placementId, NativeAdOptions options) {
        this.placementId = placementId;
        this.options = options;
    }

    /** No ad server is reached: the load listener hears "no fill". */
    public void loadAd() {
        if (options != null && options.loadListener != null) {
            options.loadListener.onAdLoadFailed(placementId, Error.noFill());
        }
    }

    public static class Builder {
        private final String placementId;
        private NativeAdOptions options;

        public Builder(Context context, String placementId) {
            this.placementId = placementId;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public Builder setNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(placementId, options);
        }
    }
}

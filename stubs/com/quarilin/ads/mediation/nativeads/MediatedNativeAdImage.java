// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.nativeads;

import android.graphics.drawable.Drawable;

/** An image asset: its address and drawable. */
public class MediatedNativeAdImage {
    public final String url;
    public final Drawable drawable;

    MediatedNativeAdImage(String url, Drawable drawable) {
        this.url = url;
        this.drawable = drawable;
    }

    public static class Builder {
        private final String url;
        private Drawable drawable;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public MediatedNativeAdImage build() {
            return new MediatedNativeAdImage(url, drawable);
        }
    }
}

// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.nativeads;

/** A native ad's texts and images. */
public class MediatedNativeAdAssets {
    public final MediatedNativeAdImage icon;
    public final String title;
    public final String body;
    public final String callToAction;
    public final String sponsored;

    MediatedNativeAdAssets(Builder b) {
        icon = b.icon;
        title = b.title;
        body = b.body;
        callToAction = b.callToAction;
        sponsored = b.sponsored;
    }

    public static class Builder {
        private MediatedNativeAdImage icon;
        private String title;
        private String body;
        private String callToAction;
        private String sponsored;

        public Builder setIcon(MediatedNativeAdImage icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setCallToAction(String callToAction) {
            this.callToAction = callToAction;
            return this;
        }

        public Builder setSponsored(String sponsored) {
            this.sponsored = sponsored;
            return this;
        }

        public MediatedNativeAdAssets build() {
            return new MediatedNativeAdAssets(this);
        }
    }
}

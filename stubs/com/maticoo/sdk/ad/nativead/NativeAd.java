// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk.ad.nativead;

import android.graphics.drawable.Drawable;

/** A loaded native ad's texts and icon. */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;

    public NativeAd(String headline, String body, String callToAction, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    /** An image asset: its address and, once loaded, its drawable. */
    public static class Image {
        private final String url;
        private final Drawable drawable;

        public Image(String url, Drawable drawable) {
            this.url = url;
            this.drawable = drawable;
        }

        public String getUrl() {
            return url;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}

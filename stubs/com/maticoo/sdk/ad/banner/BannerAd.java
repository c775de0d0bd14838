// Stand-in for the Maticoo ads SDK (not served by any registry): the banner view type the Yandex
// maticoo mediation adapter hands on; no ad is loaded or shown.
package com.maticoo.sdk.ad.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** A Maticoo banner view. */
public class BannerAd extends FrameLayout {
    public BannerAd(Context context) {
        super(context);
    }
}

// Stand-in for the Yandex Mobile Ads SDK (outside ad service): only the members the game's ad code
// (app.ui2.AdManager and its listeners) calls.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void setAdEventListener(InterstitialAdEventListener listener);

    void show(Activity activity);
}

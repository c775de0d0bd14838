// Stand-in for the legacy Google AdMob SDK's custom event listener (not served by any registry), written from its
// callers (AdMobMadAdapter): how a custom event banner reports back to AdMob.
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
    void onReceivedAd(View view);

    void onFailedToReceiveAd();

    void onClick();
}

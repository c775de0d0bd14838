// Stand-in for the legacy Google AdMob SDK's custom event banner (not served by any registry), written from its
// implementers (AdMobMadAdapter).
package com.google.ads.mediation.customevent;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;

public interface CustomEventBanner {
    void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String serverParameter,
            AdSize adSize, MediationAdRequest mediationAdRequest, Object customEventExtra);

    void destroy();
}

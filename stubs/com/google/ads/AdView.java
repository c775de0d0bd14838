// Stand-in for the legacy Google AdMob SDK's banner view (not served by any registry), written from its callers
// (AdMobFloatingLayout). No ad server is reached: a load shows no ad and reports nothing.
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    AdListener listener;

    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}

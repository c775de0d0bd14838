// Stand-in for the legacy Google AdMob SDK's ad listener (not served by any registry), written from its
// implementers (AdMobFloatingLayout).
package com.google.ads;

public interface AdListener {
    void onReceiveAd(Ad ad);

    void onPresentScreen(Ad ad);

    void onDismissScreen(Ad ad);

    void onLeaveApplication(Ad ad);

    void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);
}

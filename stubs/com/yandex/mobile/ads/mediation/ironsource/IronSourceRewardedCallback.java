// Stand-in for the Yandex Mobile Ads IronSource adapter internals (not served by any registry):
// only the members that IronSourceRewardedListenerAdapter uses.
package com.yandex.mobile.ads.mediation.ironsource;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

/** Told when a rewarded ad unit loads, or fails to. */
public interface IronSourceRewardedCallback {
    void onLoadSuccess(String adUnitId);

    void onLoadFailed(String adUnitId, MediatedAdRequestError error);
}

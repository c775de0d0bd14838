// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's interstitial and rewarded classes call.
package com.yandex.mobile.ads.mediation.chartboost;

import com.quarilin.ads.mediation.base.MediatedAdapterInfo;

/** The adapter's network name and versions. */
public final class AdapterInfoProvider {
    public AdapterInfoProvider(EmptyConfig config) {
    }

    public MediatedAdapterInfo getAdapterInfo() {
        SdkInfo info = new SdkInfo();
        return new MediatedAdapterInfo.Builder().setNetworkName("chartboost").setAdapterVersion(info.sdkVersion).build();
    }
}

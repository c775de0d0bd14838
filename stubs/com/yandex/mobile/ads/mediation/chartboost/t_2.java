// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry), written from its callers (app.ads2.AdCallbackRunnable): the adapter's rewarded ad listener.
package com.yandex.mobile.ads.mediation.chartboost;

import callbacks.AdCallback;
import events.RewardEvent;

public interface t_2 extends AdCallback {
    void onRewardEarned(RewardEvent event);
}

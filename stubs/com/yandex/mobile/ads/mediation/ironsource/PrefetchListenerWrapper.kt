// Stand-in for the Yandex Mobile Ads IronSource (LevelPlay) adapter internals (not served by any registry):
// only what LevelPlayRewardedAdapter calls.
package com.yandex.mobile.ads.mediation.ironsource

import com.quarilin.ads.mediation.base.prefetch.MediatedAdapterPrefetchListener

/** The host's prefetch listener with its paid-event listener. */
class PrefetchListenerWrapper(val prefetchListener: MediatedAdapterPrefetchListener, val reportPaidEventListener: NoOpPrefetchListener)

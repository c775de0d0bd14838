// Stand-in for the Yandex Mobile Ads IronSource (LevelPlay) adapter internals (not served by any registry):
// only what LevelPlayRewardedAdapter calls.
package com.yandex.mobile.ads.mediation.ironsource

import com.quarilin.ads.mediation.base.MediatedAdRequestError

/** Turns a message into a mediation error (code 1, internal). */
class IronSourceErrorFactory {
    fun createError(message: String?): MediatedAdRequestError = MediatedAdRequestError(1, message)
}

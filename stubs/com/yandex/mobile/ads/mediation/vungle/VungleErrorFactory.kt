// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.vungle

import com.quarilin.ads.mediation.base.MediatedAdRequestError

/** Builds the mediation errors of the adapter (2 invalid parameters, 1 internal). */
class VungleErrorFactory {
    fun createInvalidParametersError() = MediatedAdRequestError(2, "Invalid ad request parameters")
    fun createError(throwable: Throwable) = MediatedAdRequestError(1, throwable.message)
}

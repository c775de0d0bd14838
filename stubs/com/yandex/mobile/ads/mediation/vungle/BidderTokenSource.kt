// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.vungle

/** Where bidder tokens come from (the SDK, absent here). */
class BidderTokenSource

// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.nativeads

/** Holds the callbacks of one native load. */
class VungleCallbackHolder

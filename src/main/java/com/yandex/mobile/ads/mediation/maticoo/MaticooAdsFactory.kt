/*
 * Holds one MaticooBidderHolder, created on first access to timerHolder and reused afterwards.
 */
package com.yandex.mobile.ads.mediation.maticoo

internal val timerHolder: MaticooBidderHolder by lazy {
    MaticooBidderHolder()
}

/*
 * Lazily combines maticooAdLoader with a new CallbackRegistry and WeakListenerMap into one
 * ResourceHolder; first access also creates maticooAdLoader.
 */
package com.yandex.mobile.ads.mediation.maticoo

internal val maticooInterstitialManager by lazy {
    ResourceHolder(
        maticooAdLoader,
        LoaderPair(CallbackRegistry(), WeakListenerMap())
    )
}

/*
 * Lazily pairs eventProvider with a new CallbackRegistry and LoadListenerRegistry, shared as
 * maticooRewardedManager.
 */
package com.yandex.mobile.ads.mediation.maticoo

internal val maticooRewardedManager by lazy {
    ProviderPair(
        eventProvider,
        RegistryPair(
            CallbackRegistry(),
            LoadListenerRegistry()
        )
    )
}

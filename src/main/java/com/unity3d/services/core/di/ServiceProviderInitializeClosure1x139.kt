/*
 * Supplies TokenStorage as a fresh InMemoryTokenStorage, with no registry dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.ads.token.TokenStorage

internal object ServiceProviderInitializeClosure1x139: () -> TokenStorage {
    override fun invoke(): TokenStorage {
        return InMemoryTokenStorage()
    }
}

/*
 * A singleton object supplies the StoreExceptionHandler interface without touching the registry.
 * Each call creates a new GatewayStoreExceptionHandler.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreExceptionHandler

internal object ServiceProviderInitializeClosure1x153 : Function0<StoreExceptionHandler> {
    override fun invoke(): StoreExceptionHandler {
        return GatewayStoreExceptionHandler()
    }
}

/*
 * This stateless singleton factory creates a new AndroidSDKPropertiesManager on every invocation
 * and takes nothing from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import kotlin.jvm.functions.Function0

internal object ServiceProviderInitializeClosure1x55 : Function0<SDKPropertiesManager> {
    override fun invoke(): SDKPropertiesManager {
        return AndroidSDKPropertiesManager()
    }
}

/*
 * Delegates to UnityAdsModule for the SDK's dispatchers, so the module, not this class, decides
 * how they are built.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x5(
    private val module: UnityAdsModule
) : Function0<ISDKDispatchers> {

    override fun invoke(): ISDKDispatchers {
        return module.sdkDispatchers()
    }
}

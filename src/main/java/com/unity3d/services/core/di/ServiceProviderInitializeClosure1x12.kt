/*
 * Produces the coroutine scope used for OMID work by delegating to
 * UnityAdsModule.omidCoroutineScope. That is why this closure, unlike its siblings here, also
 * holds the module instance. The dispatchers come from the unnamed key, the SdkScope from "sdk"
 * and the Job from "public_job".
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ty.SdkScope

internal class ServiceProviderInitializeClosure1x12(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> CoroutineScope {
        override fun invoke(): CoroutineScope = moduleInstance.omidCoroutineScope(
                registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
                registry.resolveService(ServiceKey("sdk", SdkScope::class)) as SdkScope,
                registry.resolveService(ServiceKey("public_job", Job::class)) as Job,
        )
}

/*
 * Produces a CoroutineScope through UnityAdsModule.loadCoroutineScope. It passes three inputs
 * resolved from the registry: the SDK dispatchers, the c0_2 entry named "sdk" and the Job named
 * "public_job".
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ty.c0_2

internal class ServiceProviderInitializeClosure1x8(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope>{
    override fun invoke(): CoroutineScope {
       // The c0_2 and Job lookups carry the names "sdk" and "public_job" in their keys, unlike the
       // dispatchers lookup. These strings have to stay in step with how those entries are keyed
       // in the registry.
       return module.loadCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService(ServiceKey("sdk", c0_2::class)),
            registry.resolveService(ServiceKey("public_job", Job::class))
        )
    }
}

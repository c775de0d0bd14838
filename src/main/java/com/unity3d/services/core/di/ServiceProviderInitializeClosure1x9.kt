/*
 * Produces a CoroutineScope through UnityAdsModule.showCoroutineScope. It passes the SDK
 * dispatchers, the c0_2 entry named "sdk" and the Job named "public_job", all resolved from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ty.c0_2

internal class ServiceProviderInitializeClosure1x9(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
): Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        // The inputs mirror ServiceProviderInitializeClosure1x8, which passes the same three
        // lookups to loadCoroutineScope instead.
        return module.showCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService(ServiceKey("sdk", c0_2::class)),
            registry.resolveService(ServiceKey("public_job", Job::class))
        )
    }
}

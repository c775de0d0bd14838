/*
 * Produces the transaction coroutine scope. It resolves the dispatchers, the sdk scope and the
 * public_job parent Job from the registry, then passes them to
 * UnityAdsModule.transactionCoroutineScope, which builds the scope.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ty.SdkScope

internal class ServiceProviderInitializeClosure1x10(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        // Each cast throws ClassCastException if the object stored under that key has a different
        // type, and no scope is returned.
        return moduleInstance.transactionCoroutineScope(
            dispatchers = registry.resolveService(key = ServiceKey(name = "", type = ISDKDispatchers::class)) as ISDKDispatchers,
            scope = registry.resolveService(key = ServiceKey(name = "sdk", type = SdkScope::class)) as SdkScope,
            parentJob = registry.resolveService(key = ServiceKey(name = "public_job", type = Job::class)) as Job
        )
    }
}

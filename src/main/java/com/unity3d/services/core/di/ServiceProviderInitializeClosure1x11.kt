/*
 * Produces the token coroutine scope. It makes the same three registry lookups as the
 * transaction-scope provider but passes them to UnityAdsModule.getTokenCoroutineScope, which
 * builds the scope.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ty.SdkScope

internal class ServiceProviderInitializeClosure1x11(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        // The dispatchers, the sdk scope and the public_job parent Job are the same keys the
        // transaction-scope provider uses. The two providers differ only in which module method
        // they call.
        return moduleInstance.getTokenCoroutineScope(
            dispatchers = registry.resolveService(key = ServiceKey(name = "", type = ISDKDispatchers::class)) as ISDKDispatchers,
            scope = registry.resolveService(key = ServiceKey(name = "sdk", type = SdkScope::class)) as SdkScope,
            parentJob = registry.resolveService(key = ServiceKey(name = "public_job", type = Job::class)) as Job
        )
    }
}

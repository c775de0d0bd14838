/*
 * Builds a CommonCoroutineTimer on the dispatcher keyed default_dispatcher and returns it as the
 * CoroutineTimer interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x170(private val registry: ServicesRegistry) :
    Lambda<CoroutineTimer>(0), Function0<CoroutineTimer> {
    override operator fun invoke(): CoroutineTimer {
        // Each call makes a new timer. The ad player factory requests the same default_dispatcher
        // key, so both are handed whatever the registry yields for it.
        return CommonCoroutineTimer(
            defaultDispatcher = registry.resolveService(
                ServiceKey(
                    "default_dispatcher",
                    CoroutineDispatcher::class
                )
            ) as CoroutineDispatcher
        )
    }
}

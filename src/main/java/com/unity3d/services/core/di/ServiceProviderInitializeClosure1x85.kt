/*
 * Supplies GetInitializationState as a CommonGetInitializationState built over the registry's
 * SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.GetInitializationState

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x85(
    private val registry: ServicesRegistry
): Function0<GetInitializationState> {
    override fun invoke(): GetInitializationState {
        // SessionRepository is the only dependency. It is the same type that the
        // SetInitializationState factory in ServiceProviderInitializeClosure1x87 resolves.
        return CommonGetInitializationState(
            registry.resolveService(ServiceKey("", SessionRepository::class))
        )
    }
}

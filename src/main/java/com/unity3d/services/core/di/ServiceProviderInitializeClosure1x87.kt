/*
 * Provides SetInitializationState through a CommonSetInitializationState constructed around the
 * SessionRepository resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.SetInitializationState

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x87(
    private val registry: ServicesRegistry
): Function0<SetInitializationState> {
    override fun invoke(): SetInitializationState {
        // Its only dependency type is shared with the GetInitializationState factory in
        // ServiceProviderInitializeClosure1x85.
        return CommonSetInitializationState(
            registry.resolveService(ServiceKey("", SessionRepository::class))
        )
    }
}

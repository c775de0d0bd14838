/*
 * Zero-argument factory that builds a CommonAwaitInitialization from the SessionRepository entry
 * it resolves from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Only the registry is stored, and the repository is looked up inside invoke, so the entry must
 * exist by the first call rather than at construction.
 */
internal class ServiceProviderInitializeClosure1x161(private val registry: ServicesRegistry) :
    Lambda<AwaitInitialization>(0), Function0<AwaitInitialization> {
    override operator fun invoke(): AwaitInitialization = CommonAwaitInitialization(
        sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
    )
}

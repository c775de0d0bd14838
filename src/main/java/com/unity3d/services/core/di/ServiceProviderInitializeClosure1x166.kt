/*
 * Builds LegacyLoadUseCase by wiring the Load use case to the main dispatcher, the diagnostic
 * sender, the initialization state reader and awaiter, and the session and ad repositories. All
 * seven are resolved from the registry, and each invoke constructs a new use case.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x166(private val registry: ServicesRegistry) :
    Lambda<LegacyLoadUseCase>(0), Function0<LegacyLoadUseCase> {
    /**
     * The dispatcher is requested under main_dispatcher, whereas the ad player and timer factories
     * request default_dispatcher. This use case therefore depends on a separately named
     * CoroutineDispatcher entry. Load is resolved by its interface class, so whatever
     * implementation the registry holds for Load is wrapped here. A missing or mismatched entry
     * makes its cast throw before construction.
     */
    override operator fun invoke(): LegacyLoadUseCase = LegacyLoadUseCase(
        mainDispatcher = registry.resolveService(
            ServiceKey(
                "main_dispatcher",
                CoroutineDispatcher::class
            )
        ) as CoroutineDispatcher,
        loadUseCase = registry.resolveService(
            ServiceKey(
                "",
                Load::class
            )
        ) as Load,
        sendDiagnosticEvent = registry.resolveService(
            ServiceKey(
                "",
                SendDiagnosticEvent::class
            )
        ) as SendDiagnosticEvent,
        getInitializationState = registry.resolveService(
            ServiceKey(
                "",
                GetInitializationState::class
            )
        ) as GetInitializationState,
        awaitInitialization = registry.resolveService(
            ServiceKey(
                "",
                AwaitInitialization::class
            )
        ) as AwaitInitialization,
        sessionRepository = registry.resolveService(
            ServiceKey(
                "",
                SessionRepository::class
            )
        ) as SessionRepository,
        adRepository = registry.resolveService(
            ServiceKey(
                "",
                AdRepository::class
            )
        ) as AdRepository
    )
}

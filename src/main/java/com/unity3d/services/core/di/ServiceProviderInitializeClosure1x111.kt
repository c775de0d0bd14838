/*
 * Constructs LegacyShowUseCase from seven registry lookups. They supply the main_dispatcher
 * coroutine dispatcher, the Show use case, the ad repository, diagnostic event sending, the
 * operative event API, the initialization-state query and the session repository. The concrete
 * class is also the return type, and a new instance is built on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps only the registry and resolves every dependency inside invoke rather than at construction,
 * so creating this provider triggers no lookups.
 */
internal class ServiceProviderInitializeClosure1x111(
    private val registry: ServicesRegistry
) : Function0<LegacyShowUseCase> {
    override fun invoke(): LegacyShowUseCase {
        // The dispatcher is the only named key, main_dispatcher, which differs from the
        // default_dispatcher used by the bridge and initializer providers. The other six keys have
        // empty names. The SendDiagnosticEvent passed here as diagnosticEvent is the same type the
        // initializer receives as sendDiagnosticEvent.
        return LegacyShowUseCase(
            mainDispatcher = registry.resolveService(key = ServiceKey(
                name = "main_dispatcher",
                type = CoroutineDispatcher::class
            )) as CoroutineDispatcher,
            show = registry.resolveService(key = ServiceKey(
                name = "",
                type = Show::class
            )) as Show,
            adRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = AdRepository::class
            )) as AdRepository,
            diagnosticEvent = registry.resolveService(key = ServiceKey(
                name = "",
                type = SendDiagnosticEvent::class
            )) as SendDiagnosticEvent,
            getOperativeEventApi = registry.resolveService(key = ServiceKey(
                name = "",
                type = GetOperativeEventApi::class
            )) as GetOperativeEventApi,
            getInitializationState = registry.resolveService(key = ServiceKey(
                name = "",
                type = GetInitializationState::class
            )) as GetInitializationState,
            sessionRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = SessionRepository::class
            )) as SessionRepository
        )
    }
}

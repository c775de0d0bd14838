/*
 * Builds a header bidding token getter that waits for initialization by resolving five registry
 * entries and passing them to CommonInitAwaitingGetHeaderBiddingToken: the plain token getter, the
 * diagnostic sender, the initialization state reader, the initialization awaiter and the session
 * repository. The result is exposed only as the GetAsyncHeaderBiddingToken interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProviderInitializeClosure1x162(private val registry: ServicesRegistry) :
    Lambda<GetAsyncHeaderBiddingToken>(0), Function0<GetAsyncHeaderBiddingToken> {
    /**
     * Named arguments are evaluated top to bottom, so the registry is queried in this order. Each
     * cast narrows the resolved value to the parameter's type. A missing or mistyped entry makes
     * its cast throw, and the constructor is never reached. Every call builds a new instance.
     */
    override operator fun invoke(): GetAsyncHeaderBiddingToken =
        CommonInitAwaitingGetHeaderBiddingToken(
            getHeaderBiddingToken = registry.resolveService(
                ServiceKey(
                    "",
                    GetHeaderBiddingToken::class
                )
            ) as GetHeaderBiddingToken,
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
            ) as SessionRepository
        )
}

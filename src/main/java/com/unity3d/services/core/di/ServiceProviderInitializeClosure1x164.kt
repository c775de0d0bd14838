/*
 * Builds the Android gateway ad response handler, HandleGatewayAndroidAdResponse, from eleven
 * registry entries. These are the ad and campaign repositories, the web view container and bridge
 * use cases, device info, invocation handling, diagnostics, the operative event API, the latest
 * web view configuration, the ad player scope and the ad player getter. The handler is returned as
 * the HandleGatewayAdResponse interface, so callers see only that type. Each invoke performs all
 * eleven lookups and constructs a new handler.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleGatewayAndroidAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * The registry is captured at construction and read only when invoked, so entries may be
 * registered after this factory is created, as long as they exist by the first call.
 */
internal class ServiceProviderInitializeClosure1x164(private val registry: ServicesRegistry) :
    Lambda<HandleGatewayAdResponse>(0), Function0<HandleGatewayAdResponse> {
    /**
     * Lookups run in argument order, and the first missing or mistyped entry makes its cast throw,
     * so the handler is never built. The web view container is keyed by the concrete
     * AndroidGetWebViewContainerUseCase class, not an interface, so the registry entry must use
     * that exact class. The invocation handler and ad player getter are resolved here rather than
     * built inline, so whatever the registry yields for them is what the handler receives.
     */
    override operator fun invoke(): HandleGatewayAdResponse = HandleGatewayAndroidAdResponse(
        adRepository = registry.resolveService(
            ServiceKey(
                "",
                AdRepository::class
            )
        ) as AdRepository,
        getWebViewContainer = registry.resolveService(
            ServiceKey(
                "",
                AndroidGetWebViewContainerUseCase::class
            )
        ) as AndroidGetWebViewContainerUseCase,
        getWebViewBridge = registry.resolveService(
            ServiceKey(
                "",
                GetWebViewBridgeUseCase::class
            )
        ) as GetWebViewBridgeUseCase,
        deviceInfoRepository = registry.resolveService(
            ServiceKey(
                "",
                DeviceInfoRepository::class
            )
        ) as DeviceInfoRepository,
        handleInvocation = registry.resolveService(
            ServiceKey(
                "",
                HandleInvocationsFromAdViewer::class
            )
        ) as HandleInvocationsFromAdViewer,
        campaignRepository = registry.resolveService(
            ServiceKey(
                "",
                CampaignRepository::class
            )
        ) as CampaignRepository,
        sendDiagnosticEvent = registry.resolveService(
            ServiceKey(
                "",
                SendDiagnosticEvent::class
            )
        ) as SendDiagnosticEvent,
        getOperativeEventApi = registry.resolveService(
            ServiceKey(
                "",
                GetOperativeEventApi::class
            )
        ) as GetOperativeEventApi,
        getWebViewConfiguration = registry.resolveService(
            ServiceKey(
                "",
                GetLatestWebViewConfiguration::class
            )
        ) as GetLatestWebViewConfiguration,
        adPlayerScope = registry.resolveService(
            ServiceKey(
                "",
                AdPlayerScope::class
            )
        ) as AdPlayerScope,
        getAdPlayer = registry.resolveService(
            ServiceKey(
                "",
                GetAdPlayer::class
            )
        ) as GetAdPlayer
    )
}

/*
 * Builds a CommonGetAdPlayer from seven registry entries: the device info and session
 * repositories, the ad viewer request executor, the diagnostic sender, a named dispatcher, the ad
 * player scope and the open measurement repository. The factory keeps no state beyond the
 * registry, so every invoke resolves all seven again and constructs a new player getter.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The registry is captured here but not queried until invoke runs.
 */
internal class ServiceProviderInitializeClosure1x163(private val registry: ServicesRegistry) :
    Lambda<GetAdPlayer>(0), Function0<GetAdPlayer> {
    /**
     * The dispatcher key carries the name default_dispatcher together with the CoroutineDispatcher
     * class. The entry keyed by AdPlayerScope is cast to CoroutineScope, the type this parameter
     * takes. The open measurement entry is cast inside let, which has the same effect as a direct
     * cast.
     */
    override operator fun invoke(): GetAdPlayer = CommonGetAdPlayer(
        getDeviceInfoRepository = registry.resolveService(
            ServiceKey(
                "",
                DeviceInfoRepository::class
            )
        ) as DeviceInfoRepository,
        sessionRepository = registry.resolveService(
            ServiceKey(
                "",
                SessionRepository::class
            )
        ) as SessionRepository,
        executeAdViewerRequest = registry.resolveService(
            ServiceKey(
                "",
                ExecuteAdViewerRequest::class
            )
        ) as ExecuteAdViewerRequest,
        sendDiagnosticEvent = registry.resolveService(
            ServiceKey(
                "",
                SendDiagnosticEvent::class
            )
        ) as SendDiagnosticEvent,
        defaultDispatcher = registry.resolveService(
            ServiceKey(
                "default_dispatcher",
                CoroutineDispatcher::class
            )
        ) as CoroutineDispatcher,
        adPlayerScope = registry.resolveService(ServiceKey("", AdPlayerScope::class)) as CoroutineScope,
        openMeasurementRepository = registry.resolveService(
            ServiceKey(
                "",
                OpenMeasurementRepository::class
            )
        ).let { it as OpenMeasurementRepository },
    )
}

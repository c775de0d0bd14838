/*
 * Builds GetAndroidUniversalRequestSharedData from five registry lookups and returns it as the
 * GetUniversalRequestSharedData interface. Anything depending on that interface gets this Android
 * implementation, fed with timestamps, session, device info, a limited session token and developer
 * consent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class ServiceProviderInitializeClosure1x100(
    private val registry: ServicesRegistry
) : Function0<GetUniversalRequestSharedData> {
    override fun invoke(): GetUniversalRequestSharedData {
        // Kotlin evaluates the named arguments in the order written, so the lookups run top to
        // bottom. A lookup or cast that fails stops the remaining ones, and nothing is
        // constructed. A new instance is assembled on each invoke.
        return GetAndroidUniversalRequestSharedData(
            timestamps = registry.resolveService(key = ServiceKey(
                name = "",
                type = GetSharedDataTimestamps::class
            )) as GetSharedDataTimestamps,
            sessionRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = SessionRepository::class
            )) as SessionRepository,
            deviceInfoRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = DeviceInfoRepository::class
            )) as DeviceInfoRepository,
            limitedToken = registry.resolveService(key = ServiceKey(
                name = "",
                type = GetLimitedSessionToken::class
            )) as GetLimitedSessionToken,
            developerConsentRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = DeveloperConsentRepository::class
            )) as DeveloperConsentRepository
        )
    }
}

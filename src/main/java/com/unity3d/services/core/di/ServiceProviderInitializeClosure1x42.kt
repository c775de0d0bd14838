/*
 * Builds the developer-consent data source on demand. When invoked, it looks up two dependencies
 * in the shared services registry by qualifier and class, then passes them to the Android
 * implementation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x42(
    private val registry: ServicesRegistry
) : Function0<DeveloperConsentDataSource> {

    override fun invoke(): DeveloperConsentDataSource {
        // This reads the PUBLIC JSON storage, while the legacy consent factory reads the PRIVATE
        // one, so the two consent sources use different stores.
        return AndroidDeveloperConsentDataSource(
            registry.resolveService(
                ServiceKey("dev_consent_privacy_rules", FlattenerRulesUseCase::class)
            ),
            registry.resolveService(ServiceKey("PUBLIC", JsonStorage::class))
        )
    }
}

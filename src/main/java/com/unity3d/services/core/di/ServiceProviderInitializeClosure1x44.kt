/*
 * Builds the legacy user-consent data source on demand. When invoked, it resolves a rules use case
 * qualified as legacy_privacy_rules and a JSON storage from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x44(
    private val registry: ServicesRegistry
) : Function0<LegacyUserConsentDataSource> {

    override fun invoke(): LegacyUserConsentDataSource {
        // This takes the PRIVATE JSON storage, unlike the developer-consent source, which is built
        // on the PUBLIC one.
        return AndroidLegacyUserConsentDataSource(
            registry.resolveService(
                ServiceKey("legacy_privacy_rules", FlattenerRulesUseCase::class)
            ),
            registry.resolveService(ServiceKey("PRIVATE", JsonStorage::class))
        )
    }
}

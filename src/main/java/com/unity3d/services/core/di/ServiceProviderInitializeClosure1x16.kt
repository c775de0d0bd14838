/*
 * Resolves the j_2 registered under the name privacy.pb and passes it to the module's
 * privacyDataStore overload, which returns a ByteStringDataSource.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import s4.j_2

internal class ServiceProviderInitializeClosure1x16(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource {
        return module.privacyDataStore(
            registry.resolveService<j_2>(ServiceKey("privacy.pb", j_2::class)),
        )
    }
}

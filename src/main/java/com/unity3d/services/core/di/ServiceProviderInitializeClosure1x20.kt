/*
 * Wraps the store registered under the name native_configuration.pb into a ByteStringDataSource,
 * using the module's nativeConfigurationDataStore overload that takes a PrivacyDataStore.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import s4.PrivacyDataStore

internal class ServiceProviderInitializeClosure1x20(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Lambda<ByteStringDataSource>(0), Function0<ByteStringDataSource> {
    /**
     * The privacy wrapper factory asks for the same PrivacyDataStore class, so only the key name
     * differs between the two lookups.
     */
    override operator fun invoke(): ByteStringDataSource = module.nativeConfigurationDataStore(
        registry.resolveService(
            ServiceKey(
                "native_configuration.pb",
                PrivacyDataStore::class
            )
        ) as PrivacyDataStore
    )
}

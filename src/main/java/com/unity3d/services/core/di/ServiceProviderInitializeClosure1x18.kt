/*
 * Wraps the store registered under the name privacy_fsm.pb into a ByteStringDataSource, using the
 * module's privacyFsmDataStore overload that takes a PrivacyDataStore.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import s4.PrivacyDataStore

internal class ServiceProviderInitializeClosure1x18(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Lambda<ByteStringDataSource>(0), Function0<ByteStringDataSource> {
    /**
     * A missing or mistyped entry makes the cast throw before the module is called.
     */
    override operator fun invoke(): ByteStringDataSource = module.privacyFsmDataStore(
        registry.resolveService(
            ServiceKey(
                "privacy_fsm.pb",
                PrivacyDataStore::class
            )
        ) as PrivacyDataStore
    )
}

/*
 * Creates the privacy data store through the module's privacyFsmDataStore method, supplying the
 * application Context and the dispatcher registered as io_dispatcher.
 */
package com.unity3d.services.core.di

import android.content.Context
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import s4.PrivacyDataStore

/**
 * Holds the module, which performs the construction, and the registry, which supplies its inputs.
 * Only the two lookups happen in this class.
 */
internal class ServiceProviderInitializeClosure1x17(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Lambda<PrivacyDataStore>(0), Function0<PrivacyDataStore> {
    override operator fun invoke(): PrivacyDataStore = module.privacyFsmDataStore(
        applicationContext = registry.resolveService(
            ServiceKey(
                "",
                Context::class
            )
        ) as Context,
        ioDispatcher = registry.resolveService(
            ServiceKey(
                "io_dispatcher",
                CoroutineDispatcher::class
            )
        ) as CoroutineDispatcher
    )
}

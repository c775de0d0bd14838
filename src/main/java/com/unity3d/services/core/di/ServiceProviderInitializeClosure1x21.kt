/*
 * Creates the GL info data store through module.glInfoDataStore from three registry entries: the
 * application Context, the io_dispatcher dispatcher and the GlInfo entry named glinfo.
 */
package com.unity3d.services.core.di

import android.content.Context
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import s4.GlInfo
import s4.PrivacyDataStore

internal class ServiceProviderInitializeClosure1x21(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Lambda<PrivacyDataStore>(0), Function0<PrivacyDataStore> {
    /**
     * The three lookups run in written order. Any missing or mistyped entry makes its cast throw
     * before the module is called. The store comes back typed as PrivacyDataStore.
     */
    override operator fun invoke(): PrivacyDataStore = module.glInfoDataStore(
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
        ) as CoroutineDispatcher,
        glInfo = registry.resolveService(
            ServiceKey(
                "glinfo",
                GlInfo::class
            )
        ) as GlInfo
    )
}

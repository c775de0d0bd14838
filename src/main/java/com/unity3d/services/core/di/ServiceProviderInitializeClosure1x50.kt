/*
 * Assembles the static device-info data source from four services resolved from the registry: the
 * Context, a ByteStringDataSource qualified by glinfo.pb, the analytics source and the store
 * source.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x50(
    private val registry: ServicesRegistry
) : Function0<StaticDeviceInfoDataSource> {

    override fun invoke(): StaticDeviceInfoDataSource {
        // The ByteStringDataSource is chosen by its glinfo.pb qualifier, so other byte-string
        // sources, such as iap_transaction.pb, are not passed here.
        return AndroidStaticDeviceInfoDataSource(
            registry.resolveService(ServiceKey("", Context::class)),
            registry.resolveService(ServiceKey("glinfo.pb", ByteStringDataSource::class)),
            registry.resolveService(ServiceKey("", AnalyticsDataSource::class)),
            registry.resolveService(ServiceKey("", StoreDataSource::class))
        )
    }
}

/*
 * Supplies the dynamic device-info data source from two services resolved from the registry: the
 * Android Context and the lifecycle data source.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x43(
    private val registry: ServicesRegistry
) : Function0<DynamicDeviceInfoDataSource> {

    override fun invoke(): DynamicDeviceInfoDataSource {
        // Both lookups run before construction, and a failure in either one propagates out of
        // invoke.
        return AndroidDynamicDeviceInfoDataSource(
            registry.resolveService(ServiceKey("", Context::class)),
            registry.resolveService(ServiceKey("", LifecycleDataSource::class))
        )
    }
}

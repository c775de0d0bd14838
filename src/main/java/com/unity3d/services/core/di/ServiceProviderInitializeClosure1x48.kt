/*
 * Creates the privacy device-info data source from the Android Context looked up in the services
 * registry. Each invocation repeats both the lookup and the construction.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x48(
    private val registry: ServicesRegistry
) : Function0<PrivacyDeviceInfoDataSource> {

    override fun invoke(): PrivacyDeviceInfoDataSource {
        return AndroidPrivacyDeviceInfoDataSource(registry.resolveService(ServiceKey("", Context::class)))
    }
}

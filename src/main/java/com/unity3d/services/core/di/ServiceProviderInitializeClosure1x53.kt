/*
 * Wraps the j_2 service registered under the webview_config.pb qualifier in a
 * WebviewConfigurationDataSource. The service is resolved from the registry each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import kotlin.jvm.functions.Function0
import s4.j_2

internal class ServiceProviderInitializeClosure1x53(
    private val registry: ServicesRegistry
) : Function0<WebviewConfigurationDataSource> {

    override fun invoke(): WebviewConfigurationDataSource {
        return WebviewConfigurationDataSource(registry.resolveService(ServiceKey("webview_config.pb", j_2::class)))
    }
}

/*
 * Builds GetLatestWebViewConfiguration on top of the registered WebviewConfigurationDataSource.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

internal class ServiceProviderInitializeClosure1x104(
    private val registry: ServicesRegistry
) : Function0<GetLatestWebViewConfiguration> {
    override fun invoke(): GetLatestWebViewConfiguration {
        // Unlike the request-policy providers, this returns the concrete class itself as its
        // declared type. If the stored data source has the wrong type, the cast throws before
        // anything is built.
        return GetLatestWebViewConfiguration(
            webviewConfigurationDataSource = registry.resolveService(key = ServiceKey(
                name = "",
                type = WebviewConfigurationDataSource::class
            )) as WebviewConfigurationDataSource
        )
    }
}

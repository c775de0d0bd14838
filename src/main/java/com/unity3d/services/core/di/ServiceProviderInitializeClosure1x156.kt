/*
 * Builds an AndroidAttribution from the Android Context, the SDK dispatchers and the
 * SessionRepository. All three are resolved by type under an empty name each time invoke runs.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitializeClosure1x156(
    private val registry: ServicesRegistry
) : Function0<AndroidAttribution> {
    override fun invoke(): AndroidAttribution {
        // The arguments are passed positionally, so their order has to follow AndroidAttribution's
        // constructor.
        return AndroidAttribution(
            registry.resolveService(ServiceKey("", Context::class)),
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
        )
    }
}

/*
 * Builds GetDiagnosticEventRequest from the GetSharedDataTimestamps entry under the empty name.
 * The diagnostic event request builder is therefore constructed with whatever timestamp source the
 * registry holds.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class ServiceProviderInitializeClosure1x120(private val registry: ServicesRegistry) : () -> GetDiagnosticEventRequest {
        override fun invoke(): GetDiagnosticEventRequest = GetDiagnosticEventRequest(
                registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
        )
}

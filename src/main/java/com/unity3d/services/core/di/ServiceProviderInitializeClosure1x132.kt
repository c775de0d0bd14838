/*
 * Builds the use case that initializes the Open Measurement SDK on Android. On invoke it resolves
 * four registry services and passes them positionally to InitializeOMAndroidSDK.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.InitializeOMAndroidSDK
import com.unity3d.ads.core.domain.om.InitializeOMSDK

internal class ServiceProviderInitializeClosure1x132(private val registry: ServicesRegistry): () -> InitializeOMSDK {
    override fun invoke(): InitializeOMSDK {
        // The order matters because the arguments are positional: Android Context,
        // SendDiagnosticEvent, SessionRepository, then OpenMeasurementRepository, each looked up
        // under the empty name.
        return InitializeOMAndroidSDK(
            registry.resolveService(ServiceKey("", Context::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)),
        )
    }
}

/*
 * Builds a BackgroundWorker from the Android Context held in the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.domain.work.BackgroundWorker

internal class ServiceProviderInitializeClosure1x135(private val registry: ServicesRegistry): () -> BackgroundWorker {
    override fun invoke(): BackgroundWorker {
        // The Context is resolved under the empty name when invoke runs, not when this closure is
        // constructed.
        return BackgroundWorker(
            registry.resolveService(ServiceKey("", Context::class)),
        )
    }
}

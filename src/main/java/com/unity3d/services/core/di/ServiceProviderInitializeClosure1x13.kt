/*
 * Produces the public API Job by handing the registry's DiagnosticEventRepository to
 * UnityAdsModule.publicApiJob, so the module decides how the Job is built.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import kotlinx.coroutines.Job

internal class ServiceProviderInitializeClosure1x13(private val module: UnityAdsModule, private val registry: ServicesRegistry): () -> Job {
    override fun invoke(): Job {
        return module.publicApiJob(
            registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)),
        )
    }
}

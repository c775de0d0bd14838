/*
 * Assembles a DiagnosticEventObserver from six registry entries. These are the
 * payload-to-universal-request converter, the diagnostic batch request builder, the
 * "default_dispatcher" dispatcher, the diagnostic event repository, the universal request data
 * source and the background worker. Only the dispatcher uses a named key; the rest are resolved
 * under the empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x115(private val registry: ServicesRegistry) : () -> DiagnosticEventObserver {
        /**
         * The lookups run top to bottom before the constructor is called, so a missing or mistyped
         * entry fails here rather than later inside the observer.
         */
        override fun invoke(): DiagnosticEventObserver = DiagnosticEventObserver(
                registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
                registry.resolveService(ServiceKey("", GetDiagnosticEventBatchRequest::class)) as GetDiagnosticEventBatchRequest,
                registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
                registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
                registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
                registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker,
        )
}

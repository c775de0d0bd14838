/*
 * Wires an OperativeEventObserver from five registry entries. Like the diagnostic observer, it
 * uses the "default_dispatcher" dispatcher together with the shared universal request converter,
 * data source and background worker. It differs only in taking the operative event repository
 * instead of a diagnostic repository and batch builder.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x124(private val registry: ServicesRegistry) : () -> OperativeEventObserver {
        /**
         * The converter, data source and worker keys are identical to those the diagnostic and
         * transaction observers resolve, so all of them receive whatever single entry is
         * registered for each of those keys.
         */
        override fun invoke(): OperativeEventObserver = OperativeEventObserver(
                registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
                registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
                registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
                registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
                registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker,
        )
}

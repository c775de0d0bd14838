/*
 * Groups the operative, diagnostic and transaction event observers into one EventObservers value.
 * Each observer is resolved from the registry under the empty name. Creating this object therefore
 * requires all three observer entries to be resolvable when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver

internal class ServiceProviderInitializeClosure1x116(private val registry: ServicesRegistry) : () -> EventObservers {
        override fun invoke(): EventObservers = EventObservers(
                registry.resolveService(ServiceKey("", OperativeEventObserver::class)) as OperativeEventObserver,
                registry.resolveService(ServiceKey("", DiagnosticEventObserver::class)) as DiagnosticEventObserver,
                registry.resolveService(ServiceKey("", TransactionEventObserver::class)) as TransactionEventObserver,
        )
}

/*
 * Assembles the TransactionEventManager from seven registry services. These are a coroutine scope
 * qualified as transaction_scope, the store monitor, the transaction data and request use cases,
 * the transaction event repository, the iap_transaction.pb byte-string source and the
 * diagnostic-event sender.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope

internal class ServiceProviderInitializeClosure1x57(
    private val registry: ServicesRegistry
) : Function0<TransactionEventManager> {

    override fun invoke(): TransactionEventManager {
        // Every lookup runs before construction, so the registry must already hold all seven keys.
        // The scope is selected by its transaction_scope qualifier, not any other registered
        // scope.
        return TransactionEventManager(
            registry.resolveService(ServiceKey("transaction_scope", CoroutineScope::class)),
            registry.resolveService(ServiceKey("", StoreMonitor::class)),
            registry.resolveService(ServiceKey("", GetTransactionData::class)),
            registry.resolveService(ServiceKey("", GetTransactionRequest::class)),
            registry.resolveService(ServiceKey("", TransactionEventRepository::class)),
            registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}

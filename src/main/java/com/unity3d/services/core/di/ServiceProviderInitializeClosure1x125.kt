/*
 * Builds the TransactionEventObserver from six dependencies. Besides the shared converter and
 * "default_dispatcher" dispatcher, it uses the transaction repository and gateway client under the
 * empty name. It also takes the "other_req" request policy and the ByteStringDataSource keyed
 * "iap_transaction.pb".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x125(private val registry: ServicesRegistry) : () -> TransactionEventObserver {
        /**
         * The data source key is a distinct name, so it resolves to a different
         * ByteStringDataSource entry than an unnamed lookup would.
         */
        override fun invoke(): TransactionEventObserver = TransactionEventObserver(
                registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
                registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
                registry.resolveService(ServiceKey("", TransactionEventRepository::class)) as TransactionEventRepository,
                registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
                registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
                registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) as ByteStringDataSource,
        )
}

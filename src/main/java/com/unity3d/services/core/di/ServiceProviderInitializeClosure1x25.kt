/*
 * Produces a ByteStringDataSource by resolving the PrivacyDataStore keyed "iap_transaction.pb" and
 * passing it to iapTransactionDataStore. That single argument selects a different overload from
 * the two-argument call of the same name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import datastore.PrivacyDataStore
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x25(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry,
) : Function0<ByteStringDataSource> {
  override fun invoke(): ByteStringDataSource =
      moduleInstance.iapTransactionDataStore(registry.resolveService(ServiceKey("iap_transaction.pb",
      PrivacyDataStore::class)) as PrivacyDataStore)
}

/*
 * Produces a ByteStringDataSource on every invoke: it resolves the PrivacyDataStore keyed
 * "gateway_cache.pb" from the registry, casts it, and passes it to gatewayCacheDataStore.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import datastore.PrivacyDataStore
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x32(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry,
) : Function0<ByteStringDataSource> {
  override fun invoke(): ByteStringDataSource =
      moduleInstance.gatewayCacheDataStore(registry.resolveService(ServiceKey("gateway_cache.pb",
      PrivacyDataStore::class)) as PrivacyDataStore)
}

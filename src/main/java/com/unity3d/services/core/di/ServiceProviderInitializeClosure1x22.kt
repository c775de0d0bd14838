/*
 * Produces a ByteStringDataSource on every invoke: it resolves the PrivacyDataStore keyed by
 * "glinfo.pb" from the registry, casts it, and passes it to glInfoDataStore.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import datastore.PrivacyDataStore
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x22(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry,
) : Function0<ByteStringDataSource> {
  override fun invoke(): ByteStringDataSource =
      moduleInstance.glInfoDataStore(registry.resolveService(ServiceKey("glinfo.pb",
      PrivacyDataStore::class)) as PrivacyDataStore)
}

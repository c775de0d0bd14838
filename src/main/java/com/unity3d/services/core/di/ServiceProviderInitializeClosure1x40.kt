/*
 * Builds an AndroidStoreDataSource from a Context resolved from the registry and returns it as a
 * StoreDataSource. The lookup runs on each invoke.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidStoreDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x40(
  private val registry: ServicesRegistry,
) : Function0<StoreDataSource> {
  override fun invoke(): StoreDataSource =
      AndroidStoreDataSource(registry.resolveService(ServiceKey("", Context::class)) as Context)
}

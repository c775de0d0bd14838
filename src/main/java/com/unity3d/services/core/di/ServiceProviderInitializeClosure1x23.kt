/*
 * Builds a PrivacyDataStore on each invoke through universalRequestDataStore. It first resolves a
 * Context and the CoroutineDispatcher keyed "io_dispatcher", in argument order. A registration of
 * the wrong type fails the cast before the module is called.
 */
package com.unity3d.services.core.di

import android.content.Context
import datastore.PrivacyDataStore
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x23(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry,
) : Function0<PrivacyDataStore> {
  override fun invoke(): PrivacyDataStore =
      moduleInstance.universalRequestDataStore(registry.resolveService(ServiceKey("",
      Context::class)) as Context, registry.resolveService(ServiceKey("io_dispatcher",
      CoroutineDispatcher::class)) as CoroutineDispatcher)
}

/*
 * Builds a PrivacyDataStore on each invoke through the two-argument iapTransactionDataStore. It
 * first resolves a Context and the "io_dispatcher" CoroutineDispatcher from the registry. Each
 * lookup is cast at once, so a mistyped registration throws ClassCastException.
 */
package com.unity3d.services.core.di

import android.content.Context
import datastore.PrivacyDataStore
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x24(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry,
) : Function0<PrivacyDataStore> {
  override fun invoke(): PrivacyDataStore =
      moduleInstance.iapTransactionDataStore(registry.resolveService(ServiceKey("",
      Context::class)) as Context, registry.resolveService(ServiceKey("io_dispatcher",
      CoroutineDispatcher::class)) as CoroutineDispatcher)
}

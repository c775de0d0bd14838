/*
 * Builds a PrivacyDataStore on each invoke with webViewConfigurationDataStore. It passes a Context
 * and the "io_dispatcher" CoroutineDispatcher, both taken from the registry and cast in argument
 * order before the module runs.
 */
package com.unity3d.services.core.di

import android.content.Context
import datastore.PrivacyDataStore
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x26(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry,
) : Function0<PrivacyDataStore> {
  override fun invoke(): PrivacyDataStore =
      moduleInstance.webViewConfigurationDataStore(registry.resolveService(ServiceKey("",
      Context::class)) as Context, registry.resolveService(ServiceKey("io_dispatcher",
      CoroutineDispatcher::class)) as CoroutineDispatcher)
}

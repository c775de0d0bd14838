/*
 * Creates an AsyncTokenStorage on each invoke by calling asyncTokenStorage with two dependencies
 * taken from the registry. The first is a TokenStorage and the second an SDKMetricsSender. Each is
 * cast as it is resolved, so a registration of the wrong type throws before the module call.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x27(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry,
) : Function0<AsyncTokenStorage> {
  override fun invoke(): AsyncTokenStorage =
      moduleInstance.asyncTokenStorage(registry.resolveService(ServiceKey("", TokenStorage::class))
      as TokenStorage, registry.resolveService(ServiceKey("", SDKMetricsSender::class)) as
      SDKMetricsSender)
}

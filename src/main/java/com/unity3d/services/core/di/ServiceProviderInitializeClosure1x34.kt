/*
 * Creates a TopicsService on each invoke through topicsService. It passes a Context and an
 * ISDKDispatchers, both resolved from the registry and cast in argument order before the module
 * call.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x34(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry,
) : Function0<TopicsService> {
  override fun invoke(): TopicsService =
      moduleInstance.topicsService(registry.resolveService(ServiceKey("", Context::class)) as
      Context, registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers)
}

/*
 * Creates an HttpClient on each invoke through provideHttpClient. It takes five dependencies from
 * the registry, resolved and cast in this order: ConfigFileFromLocalStorage,
 * AlternativeFlowReader, ISDKDispatchers, SendDiagnosticEvent, Context.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.network.core.HttpClient
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x35(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry,
) : Function0<HttpClient> {
  /**
   * Kotlin evaluates the arguments left to right, so the lookups run in the order listed. The
   * first registration of the wrong type throws ClassCastException before any later lookup or the
   * module call.
   */
  override fun invoke(): HttpClient =
      moduleInstance.provideHttpClient(registry.resolveService(ServiceKey("",
      ConfigFileFromLocalStorage::class)) as ConfigFileFromLocalStorage,
      registry.resolveService(ServiceKey("", AlternativeFlowReader::class)) as AlternativeFlowReader,
      registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
      registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
      registry.resolveService(ServiceKey("", Context::class)) as Context)
}

/*
 * Constructs an AlternativeFlowReader directly, with no module call, from a ConfigurationReader
 * and a SessionRepository. Both are resolved from the registry on each invoke. For that reason the
 * closure holds only the registry, and a mistyped registration fails its cast before construction.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x36(
  private val registry: ServicesRegistry,
) : Function0<AlternativeFlowReader> {
  override fun invoke(): AlternativeFlowReader =
      AlternativeFlowReader(registry.resolveService(ServiceKey("",
      ConfigurationReader::class)) as ConfigurationReader,
      registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository)
}

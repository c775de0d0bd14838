/*
 * Constructs a GameServerIdReader from the JsonStorage keyed "PUBLIC" in the registry. The lookup
 * and the cast happen on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x39(
  private val registry: ServicesRegistry,
) : Function0<GameServerIdReader> {
  override fun invoke(): GameServerIdReader =
      GameServerIdReader(registry.resolveService(ServiceKey("PUBLIC", JsonStorage::class)) as
      JsonStorage)
}

/*
 * Returns the JsonStorage from publicJsonStorage; it needs no registry lookups, so it holds only
 * the module.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x29(
  private val moduleInstance: UnityAdsModule,
) : Function0<JsonStorage> {
  override fun invoke(): JsonStorage = moduleInstance.publicJsonStorage()
}

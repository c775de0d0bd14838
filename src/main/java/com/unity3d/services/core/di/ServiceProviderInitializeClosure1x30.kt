/*
 * Returns the JsonStorage from privateJsonStorage; it has no registry lookups, so only the module
 * is held.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x30(
  private val moduleInstance: UnityAdsModule,
) : Function0<JsonStorage> {
  override fun invoke(): JsonStorage = moduleInstance.privateJsonStorage()
}

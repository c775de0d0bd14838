/*
 * Returns the CoroutineDispatcher from ioDispatcher; it has no dependencies, so only the module is
 * held.
 */
package com.unity3d.services.core.di

import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x4(
  private val moduleInstance: UnityAdsModule,
) : Function0<CoroutineDispatcher> {
  override fun invoke(): CoroutineDispatcher = moduleInstance.ioDispatcher()
}

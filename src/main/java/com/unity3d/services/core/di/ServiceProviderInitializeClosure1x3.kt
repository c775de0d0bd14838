/*
 * Returns the CoroutineDispatcher from defaultDispatcher; it has no dependencies, so only the
 * module is held.
 */
package com.unity3d.services.core.di

import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x3(
  private val moduleInstance: UnityAdsModule,
) : Function0<CoroutineDispatcher> {
  override fun invoke(): CoroutineDispatcher = moduleInstance.defaultDispatcher()
}

/*
 * Creates a VolumeChangeMonitor on each invoke by resolving a VolumeChange from the registry and
 * handing it to volumeChangeMonitor. A mistyped registration fails the cast.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x28(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry,
) : Function0<VolumeChangeMonitor> {
  override fun invoke(): VolumeChangeMonitor =
      moduleInstance.volumeChangeMonitor(registry.resolveService(ServiceKey("", VolumeChange::class))
      as VolumeChange)
}

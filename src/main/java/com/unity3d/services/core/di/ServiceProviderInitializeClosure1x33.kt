/*
 * Creates a MeasurementsService on each invoke through measurementService. It first resolves a
 * Context and an ISDKDispatchers from the registry, in argument order. Each is cast as it is
 * resolved, so a mistyped registration throws first.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x33(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry,
) : Function0<MeasurementsService> {
  override fun invoke(): MeasurementsService =
      moduleInstance.measurementService(registry.resolveService(ServiceKey("", Context::class)) as
      Context, registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers)
}

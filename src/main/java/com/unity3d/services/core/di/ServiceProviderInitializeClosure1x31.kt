/*
 * Returns the NativeConfiguration from defaultNativeConfiguration. It takes no dependencies, so it
 * holds only the module and no registry.
 */
package com.unity3d.services.core.di

import gatewayprotocol.v1.NativeConfigurationOuterClass
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x31(
  private val moduleInstance: UnityAdsModule,
) : Function0<NativeConfigurationOuterClass.NativeConfiguration> {
  override fun invoke(): NativeConfigurationOuterClass.NativeConfiguration =
      moduleInstance.defaultNativeConfiguration()
}

/*
 * Builds an AndroidTcfRepository around the TcfDataSource resolved from the registry on each
 * invoke and returns it as a TcfRepository. No module is involved.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.TcfDataSource
import com.unity3d.ads.core.data.repository.AndroidTcfRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x38(
  private val registry: ServicesRegistry,
) : Function0<TcfRepository> {
  override fun invoke(): TcfRepository =
      AndroidTcfRepository(registry.resolveService(ServiceKey("", TcfDataSource::class)) as
      TcfDataSource)
}

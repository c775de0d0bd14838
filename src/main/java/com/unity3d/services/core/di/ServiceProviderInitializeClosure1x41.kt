/*
 * A stateless singleton that returns a new AndroidAnalyticsDataSource, typed as
 * AnalyticsDataSource, each time it is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource
import kotlin.jvm.functions.Function0

internal object ServiceProviderInitializeClosure1x41 : Function0<AnalyticsDataSource> {
  override fun invoke(): AnalyticsDataSource = AndroidAnalyticsDataSource()
}

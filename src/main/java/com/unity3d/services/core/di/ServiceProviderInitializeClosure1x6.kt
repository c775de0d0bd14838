/*
 * Hands out the SDK metrics sender by delegating to UnityAdsModule.sdkMetrics, which owns how the
 * sender is created.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x6(
    private val module: UnityAdsModule
) : Function0<SDKMetricsSender> {

    override fun invoke(): SDKMetricsSender {
        return module.sdkMetrics()
    }
}

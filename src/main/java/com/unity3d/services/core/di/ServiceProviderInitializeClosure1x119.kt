/*
 * Declared as an object because the batch request builder takes no dependencies. Each invoke still
 * constructs a new instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest

internal object ServiceProviderInitializeClosure1x119 : () -> GetDiagnosticEventBatchRequest {
        override fun invoke(): GetDiagnosticEventBatchRequest = GetDiagnosticEventBatchRequest(
        )
}

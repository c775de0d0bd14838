/*
 * Creates the transaction data getter as its Android implementation, GetAndroidTransactionData.
 * Its single dependency is the GetByteStringId entry under the empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData

internal class ServiceProviderInitializeClosure1x117(private val registry: ServicesRegistry) : () -> GetTransactionData {
        override fun invoke(): GetTransactionData = GetAndroidTransactionData(
                registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
        )
}

/*
 * Supplies GetHeaderBiddingToken by wrapping the registry's BuildHeaderBiddingToken in a
 * CommonGetHeaderBiddingToken.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x81(
    private val registry: ServicesRegistry
): Function0<GetHeaderBiddingToken> {
    override fun invoke(): GetHeaderBiddingToken {
        // ServiceProviderInitializeClosure1x82 in this package builds a BuildHeaderBiddingToken,
        // so it is one possible source for this lookup.
        return CommonGetHeaderBiddingToken(
            registry.resolveService(ServiceKey("", BuildHeaderBiddingToken::class))
        )
    }
}

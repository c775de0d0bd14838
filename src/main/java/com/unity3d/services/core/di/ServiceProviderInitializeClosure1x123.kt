/*
 * Holds no state, so it is an object that returns a new HandleGatewayAndroidEventResponse under
 * its interface type on each call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse

internal object ServiceProviderInitializeClosure1x123 : () -> HandleGatewayEventResponse {
        override fun invoke(): HandleGatewayEventResponse = HandleGatewayAndroidEventResponse(
        )
}

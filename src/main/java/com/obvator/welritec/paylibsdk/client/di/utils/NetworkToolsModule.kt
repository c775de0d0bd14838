/*
 * Looks for an external factory of WelritecNetworkTools among the extra params of the config and
 * wraps it in a DispatchAdapter. If the config is not an ExtraParamsProvider, or the key is
 * absent, the adapter supplies null.
 */
package com.obvator.welritec.paylibsdk.client.di.utils

import com.obvator.welritec.payliblogging.api.di.WelritecLoggingTools
import com.obvator.welritec.paylibnetwork.api.di.WelritecNetworkTools
import com.obvator.welritec.paylibpayment.api.config.InternalConfigProvider
import com.obvator.welritec.paylibplatform.api.di.WelritecPlatformTools
import com.obvator.welritec.paylibsdk.client.domain.ExtraParamsProvider

/**
 * Хранит наружную уткилиту для получения [WelritecNetworkTools]
 */
internal class NetworkToolsModule(config: InternalConfigProvider) {

    /**
     * Read once when the module is built, so later changes to the config's extra params are not
     * seen.
     */
    private val extraParams = (config as? ExtraParamsProvider)?.provideExtraParams()

    fun createNetworkToolsFactory(): DispatchAdapter {
        val rawFactory = extraParams?.get("external_welritec_network_tools_factory")
        if (rawFactory != null) {
            // Generics are erased, so this cast only checks for a two-argument function. A value
            // of another type throws ClassCastException here, while a function with the wrong
            // parameter types fails only when it is called.
            @Suppress("UNCHECKED_CAST")
            val factory = rawFactory as (WelritecLoggingTools, WelritecPlatformTools) -> WelritecNetworkTools
            val provider = NetworkToolsProvider { loggingTools: WelritecLoggingTools, platformTools: WelritecPlatformTools ->
                factory(loggingTools, platformTools)
            }
            return DispatchAdapter { provider }
        }
        return DispatchAdapter { null }
    }
}

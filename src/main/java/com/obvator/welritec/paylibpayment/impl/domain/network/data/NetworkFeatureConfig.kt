package com.obvator.welritec.paylibpayment.impl.domain.network.data

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory
import com.obvator.welritec.paylibpayment.api.config.WelriTecPaymentFeatureFlags

/** The network switches the host app set for the payment SDK. */
class NetworkFeatureConfig(
    private val flags: WelriTecPaymentFeatureFlags,
    loggerFactory: WelritecLoggerFactory,
)

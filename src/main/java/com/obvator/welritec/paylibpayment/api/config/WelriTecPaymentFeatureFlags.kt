package com.obvator.welritec.paylibpayment.api.config

/** Switches of the payment SDK that the host app may turn. */
interface WelriTecPaymentFeatureFlags {
    fun isSslPinningEnabled(): Boolean
}

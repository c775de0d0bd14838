package com.obvator.welritec.paylibpayment.impl.domain.config

/** Whether the payment backend's certificates are pinned in this build. */
interface SslPinningConfig {
    fun isEnabled(): Boolean
}

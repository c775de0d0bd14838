package com.obvator.welritec.paylibpayment.api.config

import com.obvator.welritec.paylibpayment.api.domain.entity.WelritecContext

/** Where the paylib backend is. */
@JvmDefaultWithCompatibility
interface BackendUrlProvider {
    val baseUrl: String?

    /**
     * The URL for one context. By default it is the setting "welritec.backend.url", else the
     * backend stand-in on this machine.
     */
    fun baseUrl(welritecContext: WelritecContext?): String? =
        System.getProperty("welritec.backend.url") ?: "http://127.0.0.1:8091/"
}

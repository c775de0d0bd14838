package com.obvator.welritec.paylibpayment.api.config

import com.obvator.welritec.paylibpayment.api.domain.entity.WelritecContext

/** Where the paylib backend is. */
@JvmDefaultWithCompatibility
interface BackendUrlProvider {
    val baseUrl: String?

    /** The URL for one context: the setting "welritec.backend.url", else none (then [baseUrl]). */
    fun baseUrl(welritecContext: WelritecContext?): String? = System.getProperty("welritec.backend.url")
}

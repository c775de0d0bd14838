package com.obvator.welritec.paylibpayment.api.domain.entity

/** The payment token as the backend issued it; rawToken may be missing. */
data class WelritecToken(val rawToken: String?)

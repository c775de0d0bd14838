package com.obvator.welritec.paylibpayment.api.domain.entity

/** Which product a backend call is made for; the backend URL may depend on it. */
data class WelritecContext(val name: String = "default")

package com.obvator.welritec.paylibpayment.api.network.response

/** What is known of the request an answer belongs to: the backend's trace id. */
data class RequestMeta(val traceId: String?)

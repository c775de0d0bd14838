package com.obvator.welritec.paylibpayment.impl.domain.network.data

/** A backend answer as received: HTTP status, body text and the trace id header, if any. */
class RequestInfo(
    val httpCode: Int,
    private val body: String,
    val traceId: String?,
) {
    fun body(): String = body
}

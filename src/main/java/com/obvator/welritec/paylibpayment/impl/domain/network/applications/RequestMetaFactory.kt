package com.obvator.welritec.paylibpayment.impl.domain.network.applications

import com.obvator.welritec.paylibpayment.impl.domain.network.data.RequestInfo

/** The trace id an answer's RequestMeta keeps. */
internal object RequestMetaFactory {
    fun create(requestInfo: RequestInfo): String? = requestInfo.traceId
}

/*
 * Fetches the SBP bank list with a GET on the banks path in the context named "default". The
 * answer body is decoded as GetBanksJson and built into a BanksListResponse that keeps the
 * answer's trace id. The HTTP status is not read here, so a refused call shows only through the
 * decoded error block.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.bistro

import com.obvator.welritec.payliblogging.api.logging.WelritecLogger
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory
import com.obvator.welritec.paylibpayment.api.network.bistro.BistroNetworkClient
import com.obvator.welritec.paylibpayment.api.network.response.RequestMeta
import com.obvator.welritec.paylibpayment.api.network.response.bistro.BanksListResponse
import com.obvator.welritec.paylibpayment.impl.domain.network.applications.RequestMetaFactory
import com.obvator.welritec.paylibpayment.impl.domain.network.applications.ResponseDecoder
import com.obvator.welritec.paylibpayment.impl.domain.network.cards.WelritecContextProvider
import com.obvator.welritec.paylibpayment.impl.domain.network.data.RequestInfo
import com.obvator.welritec.paylibpayment.impl.domain.network.data.WelritecHttpClient
import com.obvator.welritec.paylibpayment.impl.domain.network.json.JsonConverter
import com.obvator.welritec.paylibpayment.impl.domain.network.response.bistro.GetBanksJson

/** SBP calls to the paylib backend: the list of bank apps to pay through. */
internal class BistroService(
    private val requestExecutor: WelritecHttpClient,
    private val json: JsonConverter,
    loggerFactory: WelritecLoggerFactory
) : BistroNetworkClient {

    /**
     * The tag "BistroService" marks this class's log lines.
     */
    private val logger: WelritecLogger = loggerFactory.get("BistroService")

    override suspend fun getBanksList(): BanksListResponse {
        logger.d { "getBanksList" }
        // The transform runs on every answer whatever its status, because WelritecHttpClient hands
        // each answer to its callback.
        return requestExecutor.get(
            path = "smartpay/v1/sbp/banks",
            requestType = WelritecContextProvider.provide(),
            transformResponse = { decodeGetBanks(it) }
        )
    }

    /**
     * Only the body text goes to the decoder. The trace id comes from the X-Trace-Id header
     * through RequestMetaFactory, and is null when the header is absent.
     */
    private fun decodeGetBanks(requestInfo: RequestInfo): BanksListResponse = ResponseDecoder
        .decode(GetBanksJson::class.java, json.serializersModule, json, requestInfo.body())
        .build(RequestMeta(RequestMetaFactory.create(requestInfo)))
}

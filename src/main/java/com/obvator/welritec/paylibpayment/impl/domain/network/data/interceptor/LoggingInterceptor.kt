/*
 * Logs the method, path and status of each call once it completes, and passes the response on
 * unchanged.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data.interceptor

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each backend call with the status it got. */
class LoggingInterceptor(loggerFactory: WelritecLoggerFactory) : Interceptor {
    private val logger = loggerFactory.get("LoggingInterceptor")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // The call is logged only after proceed returns, so a call that throws is not logged.
        // encodedPath leaves out host and query, for example "/smartpay/v1/sbp/banks".
        logger.d { "${request.method} ${request.url.encodedPath} -> ${response.code}" }
        return response
    }
}

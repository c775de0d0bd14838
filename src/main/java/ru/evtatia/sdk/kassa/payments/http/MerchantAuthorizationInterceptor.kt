/*
 * OkHttp interceptor that sets a Merchant-Client-Authorization header on each request, built as
 * Basic credentials from the given string with an empty password; header replaces any earlier
 * value.
 */
package ru.evtatia.sdk.kassa.payments.http

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

internal class MerchantAuthorizationInterceptor(val credentials: String): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Merchant-Client-Authorization", Credentials.basic(credentials, ""))
            .build()
        return chain.proceed(request)
    }
}

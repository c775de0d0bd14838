/*
 * OkHttp interceptor that sets an Authorization header on each request, using Basic credentials
 * with the given string as user name and an empty password.
 */
package ru.evtatia.sdk.kassa.payments.http

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthorizationInterceptor2(val credentials: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", Credentials.basic(credentials, ""))
            .build()
        return chain.proceed(request)
    }
}

/*
 * Declares the 2FA HTTP calls for Retrofit. Each call POSTs a JSON request body to a path relative
 * to the base URL that TwoFaModule sets. It returns an ApiResponse typed by the expected success
 * body, the error body and the process body. The methods are plain functions, not suspend ones, so
 * callers move them off the main thread themselves, as the nav host does with IO.
 */
package ru.evtatia.sdk.two_fa.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ApiResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody
import ru.evtatia.sdk.two_fa.api.method.AuthContextApiRequest
import ru.evtatia.sdk.two_fa.api.method.AuthContextApiResponse
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.model.SessionApi

/**
 * The 2FA API. Calls run on the calling thread (ApiResponseAdapterFactory executes them).
 */
interface Class2faApi {

    /**
     * Reads the process's status, its session options and any active session.
     */
    @POST("api/2fa/v1/auth-context")
    fun authContextPost(
        @Body request: AuthContextApiRequest
    ): ApiResponse<AuthContextApiResponse, ApiErrorBodyResponse, ProcessApiResponseBody>

    @POST("api/2fa/v1/auth-session/start")
    fun authSessionStartPost(
        @Body request: StartAuthSessionApiRequest
    ): ApiResponse<SessionApi, ApiErrorBodyResponse, ProcessApiResponseBody>

    /**
     * Sends the secret the user typed; for a right one the body carries the access token.
     */
    @POST("api/2fa/v1/auth-session/check")
    fun authSessionCheckPost(
        @Body request: CheckAuthSessionApiRequest
    ): ApiResponse<CheckAuthSessionApiResponse, ApiErrorBodyResponse, ProcessApiResponseBody>

    @POST("api/2fa/v1/auth-session/list")
    fun authSessionListPost(
        @Body request: ListAuthSessionApiRequest
    ): ApiResponse<ListAuthSessionApiResponse, ApiErrorBodyResponse, ProcessApiResponseBody>
}

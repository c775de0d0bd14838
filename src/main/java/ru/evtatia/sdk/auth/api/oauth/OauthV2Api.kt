/*
 * Declares the two Retrofit POST calls of the authorization-code flow, with paths relative to the
 * client's base URL. create-process starts a process for a client id, and authorization-code asks
 * for a code for that process id. Each call takes the full Authorization header value and returns
 * a Call for the caller to execute.
 */
package ru.evtatia.sdk.auth.api.oauth

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeResponseApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessResponseApi

interface OauthV2Api {

    @POST("create-process")
    fun createProcess(
        @Header("Authorization") token: String,
        @Body request: CreateProcessRequestApi,
    ): Call<CreateProcessResponseApi>

    @POST("authorization-code")
    fun authorizationCode(
        @Header("Authorization") token: String,
        @Body request: CreateAuthorizationCodeRequestApi,
    ): Call<CreateAuthorizationCodeResponseApi>

}

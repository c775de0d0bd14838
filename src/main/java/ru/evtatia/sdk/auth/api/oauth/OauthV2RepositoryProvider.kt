/*
 * Each create call builds an API client with createOauthV2ApiClient from the context, base URL and
 * debug flag. It then pairs that client with the caller's token supplier in OauthV2RepositoryImpl.
 */
package ru.evtatia.sdk.auth.api.oauth

import android.content.Context
import ru.evtatia.sdk.auth.api.createOauthV2ApiClient

object OauthV2RepositoryProvider {
    fun create(
        context: Context,
        baseUrl: String,
        isDebugMode: Boolean,
        getToken: () -> String,
    ): OauthV2Repository {
        val apiClient = createOauthV2ApiClient(
            context,
            baseUrl,
            isDebugMode
        )

        return OauthV2RepositoryImpl(apiClient.oauthV2Api, getToken)
    }
}

package ru.evtatia.sdk.auth.api.oauth

import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeResponse

/**
 * OAuth v2 authorization of a partner client by the signed-in user.
 */
interface OauthV2Repository {
    /**
     * Blocks the calling thread: creates a process for clientId and asks for its code.
     */
    fun createAuthorizationCode(clientId: String): Result<CreateAuthorizationCodeResponse>
}

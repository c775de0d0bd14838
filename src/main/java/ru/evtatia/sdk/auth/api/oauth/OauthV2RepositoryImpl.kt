/*
 * Gets an authorization code in two calls made in order. It first creates a process for the client
 * id, then requests a code with the returned process id. Each request builds its header from
 * getToken at that moment, so the token is read twice. If the first call fails, its failure is
 * returned as is and the second call is never made.
 */
package ru.evtatia.sdk.auth.api.oauth

import ru.evtatia.sdk.auth.api.executeNotSuspendWithResult
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeResponse
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.toResultCreateAuthorizationCodeResponse
import ru.evtatia.sdk.auth.api.parseResponseToResult

internal class OauthV2RepositoryImpl(
    private val api: OauthV2Api,
    private val getToken: () -> String
) : OauthV2Repository {

    override fun createAuthorizationCode(clientId: String): Result<CreateAuthorizationCodeResponse> =
        executeNotSuspendWithResult {

            parseResponseToResult(api.createProcess(prepareAuthorizationHeader(), CreateProcessRequestApi(clientId)))
                .fold(
                    onSuccess = {
                        authorizationCode(it.processId)
                    },
                    onFailure = {
                        Result.failure(it)
                    }
                )

        }

    /**
     * Runs in its own executeNotSuspendWithResult wrapper, called from inside the outer one. It
     * maps the API response to the domain type, so StatusApi becomes Status before the result
     * leaves this class.
     */
    private fun authorizationCode(processId: String): Result<CreateAuthorizationCodeResponse> =
        executeNotSuspendWithResult {
            parseResponseToResult(api.authorizationCode(prepareAuthorizationHeader(), CreateAuthorizationCodeRequestApi(processId)))
                .toResultCreateAuthorizationCodeResponse()
        }

    private fun prepareAuthorizationHeader(): String = "Bearer ${getToken()}"


}

/*
 * Declares two suspending calls that each take a process id and return an OauthNotFound action,
 * one for registration, which also takes a process type, and one for authorization.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound

interface OauthNotFoundInteractor {

    suspend fun initRegistration(
        processId: String,
        processType: Config.ProcessType,
    ): OauthNotFound.Action

    suspend fun initAuthorization(
        processId: String,
    ): OauthNotFound.Action

}

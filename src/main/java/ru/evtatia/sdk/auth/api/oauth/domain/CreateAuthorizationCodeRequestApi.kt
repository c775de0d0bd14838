/*
 * Request body for authorization-code, carrying create-process's returned id.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

data class CreateAuthorizationCodeRequestApi(
    val processId: String
)

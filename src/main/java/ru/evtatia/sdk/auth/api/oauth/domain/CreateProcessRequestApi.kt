/*
 * Request body for create-process, naming the client being authorized.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

data class CreateProcessRequestApi(
    val clientId: String
)

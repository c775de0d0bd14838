/*
 * Serializable navigation destinations for the QR auth flow: an info screen keyed by process id, a
 * success screen and a failure screen.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.model.Failure

@Serializable
internal sealed interface QrAuthRoute {
    @Serializable
    data class AuthInfo(val processId: String) : QrAuthRoute

    @Serializable
    data object AuthSuccess : QrAuthRoute

    /**
     * The null default lets this route be created without a Failure.
     */
    @Serializable
    data class AuthFailure(val failure: Failure? = null) : QrAuthRoute
}

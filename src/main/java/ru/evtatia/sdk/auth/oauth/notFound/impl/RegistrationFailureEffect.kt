/*
 * Passes the failure from a RegistrationFailure action to showEffect as a ShowFailure effect; any
 * other action makes the cast throw.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound

private suspend fun registrationFailureEffect(
    logic: OauthNotFoundBusinessLogic,
    action: OauthNotFound.Action,
) {
    logic.showEffect(
        OauthNotFound.Effect.ShowFailure(
            failure = (action as OauthNotFound.Action.RegistrationFailure).failure
        )
    )
}

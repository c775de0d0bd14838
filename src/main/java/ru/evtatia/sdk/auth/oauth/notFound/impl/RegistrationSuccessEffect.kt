/*
 * Passes the process from a RegistrationSuccess action to showEffect as a ShowNextRegistrationStep
 * effect; any other action makes the cast throw.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound

private suspend fun registrationSuccessEffect(
    logic: OauthNotFoundBusinessLogic,
    action: OauthNotFound.Action,
) {
    logic.showEffect(
        OauthNotFound.Effect.ShowNextRegistrationStep(
            process = (action as OauthNotFound.Action.RegistrationSuccess).process
        )
    )
}

/*
 * Passes the process from an EnrollmentSuccess action to showEffect as a ShowNextStep effect; any
 * other action makes the cast throw.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound

private suspend fun enrollmentSuccessEffect(
    logic: OauthNotFoundBusinessLogic,
    action: OauthNotFound.Action,
) {
    logic.showEffect(
        OauthNotFound.Effect.ShowNextStep(
            process = (action as OauthNotFound.Action.EnrollmentSuccess).process
        )
    )
}

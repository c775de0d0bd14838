/*
 * Passes a LoginFailure action's failure to showEffect as a ShowFailure effect; any other action
 * makes the cast throw.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound

private suspend fun loginFailureEffect(
    logic: OauthNotFoundBusinessLogic,
    action: OauthNotFound.Action,
) {
    logic.showEffect(
        OauthNotFound.Effect.ShowFailure((action as OauthNotFound.Action.LoginFailure).failure)
    )
}

/*
 * Handles Exit, the OAuth failure screen's only action: the state stays as it is, CloseScreen goes
 * to the view, and the logic then waits for the next action from domainDependencies.
 */
package ru.evtatia.sdk.auth.oauth.failure.impl

import ru.evtatia.sdk.auth.oauth.failure.OauthFailure
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The screen stays in Content; leaving it is handed to the view.
 */
internal class OauthFailureBusinessLogic(
    private val showEffect: suspend (OauthFailure.Effect) -> Unit,
    private val domainDependencies: suspend () -> OauthFailure.Action,
) : (OauthFailure.State, OauthFailure.Action) -> Out<OauthFailure.State, OauthFailure.Action> {

    override fun invoke(state: OauthFailure.State, action: OauthFailure.Action): Out<OauthFailure.State, OauthFailure.Action> =
        when (action) {
            OauthFailure.Action.Exit -> Out(state) {
                // The effect is emitted before the next action is read.
                output { showEffect(OauthFailure.Effect.CloseScreen) }
                input(domainDependencies)
            }
        }
}

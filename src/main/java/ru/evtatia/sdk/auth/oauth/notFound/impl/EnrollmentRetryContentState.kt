/*
 * Hands the builder's current Content state to the business logic's showState and returns that
 * call's result.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.march.Out

private suspend fun enrollmentRetryContentState(
    logic: OauthNotFoundBusinessLogic,
    builder: Out.Builder<OauthNotFound.State.Content, OauthNotFound.Action>,
) = logic.showState(builder.state)

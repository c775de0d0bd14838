/*
 * Builds the OAuth-not-found view model, starting in Content, with OauthNotFoundBusinessLogic
 * given the view model's showState, showEffect and source plus the interactor and the lazily read
 * config.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

class OauthNotFoundViewModelFactory(
    interactor: OauthNotFoundInteractor,
    config: Lazy<Config>,
) : FeatureViewModelFactory<OauthNotFound.State, OauthNotFound.Action, OauthNotFound.Effect>(
    FEATURE_NAME,
    OauthNotFound.State.Content,
    { OauthNotFoundBusinessLogic(it.showState, it.showEffect, it.source, interactor, config) }
) {

    companion object {
        const val FEATURE_NAME = "OauthNotFound"
    }
}

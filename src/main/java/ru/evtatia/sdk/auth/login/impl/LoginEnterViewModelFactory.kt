/*
 * Builds the login-entry view model, starting in an empty Content state, with
 * LoginEnterBusinessLogic given the view model's showState, showEffect and source plus the
 * interactor.
 */
package ru.evtatia.sdk.auth.login.impl

import ru.evtatia.sdk.auth.login.LoginEnter
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

class LoginEnterViewModelFactory(
    interactor: LoginEnterInteractor,
) : FeatureViewModelFactory<LoginEnter.State, LoginEnter.Action, LoginEnter.Effect>(
    FEATURE_LOGIN_ENTER,
    LoginEnter.State.Content(),
    { LoginEnterBusinessLogic(it.showState, it.showEffect, it.source, interactor) }
) {

    companion object {
        const val FEATURE_LOGIN_ENTER = "LoginEnter"
    }
}

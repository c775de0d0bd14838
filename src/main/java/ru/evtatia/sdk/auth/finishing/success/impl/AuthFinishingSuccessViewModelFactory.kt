/*
 * Builds the sign-in end model under the name AuthFinishingSuccess. It starts in Progress, with
 * AuthFinishingSuccessBusinessLogic fed by the factory's callbacks and the given interactor.
 */
package ru.evtatia.sdk.auth.finishing.success.impl

import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

class AuthFinishingSuccessViewModelFactory(
    interactor: AuthFinishingSuccessInteractor,
) : FeatureViewModelFactory<AuthFinishingSuccess.State, AuthFinishingSuccess.Action, AuthFinishingSuccess.Effect>(
    FEATURE_NAME,
    AuthFinishingSuccess.State.Progress,
    { AuthFinishingSuccessBusinessLogic(it.showState, it.showEffect, interactor) }
) {

    companion object {
        const val FEATURE_NAME = "AuthFinishingSuccess"
    }
}

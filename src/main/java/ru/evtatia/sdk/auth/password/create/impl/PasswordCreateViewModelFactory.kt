/*
 * Wires the password creation into a feature view model under FEATURE_PASSWORD_CREATE, starting
 * from a default Content state and building the reducer from the runtime's showState, showEffect
 * and source together with the given interactor.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

class PasswordCreateViewModelFactory(
    interactor: PasswordCreateInteractor,
) : FeatureViewModelFactory<PasswordCreate.State, PasswordCreate.Action, PasswordCreate.Effect>(
    FEATURE_PASSWORD_CREATE,
    PasswordCreate.State.Content(),
    { PasswordCreateBusinessLogic(it.showState, it.showEffect, it.source, interactor) }
) {

    companion object {
        const val FEATURE_PASSWORD_CREATE = "PasswordCreate"
    }
}

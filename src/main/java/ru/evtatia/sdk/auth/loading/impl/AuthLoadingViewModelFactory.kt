/*
 * Builds the auth-loading view model: it starts in Progress and shows that state to the view at
 * once, and AuthLoadingBusinessLogic, given the interactor and config, handles every later action.
 */
package ru.evtatia.sdk.auth.loading.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.loading.AuthLoading
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class AuthLoadingViewModelFactory(private val interactor: AuthLoadingInteractor, private val config: Config) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever modelClass is asked for, a RuntimeViewModel is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<AuthLoading.State, AuthLoading.Action, AuthLoading.Effect>(
        FEATURE_NAME,
        { dependencies -> Out(AuthLoading.State.Progress) { input { dependencies.showState(state) } } },
        { dependencies -> AuthLoadingBusinessLogic(dependencies.showState, dependencies.showEffect, interactor, config) },
    ) as T

    companion object {
        const val FEATURE_NAME = "AuthLoading"
    }
}

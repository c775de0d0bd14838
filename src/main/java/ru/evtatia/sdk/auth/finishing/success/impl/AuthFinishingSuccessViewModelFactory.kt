package ru.evtatia.sdk.auth.finishing.success.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class AuthFinishingSuccessViewModelFactory(private val interactor: AuthFinishingSuccessInteractor) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<AuthFinishingSuccess.State, AuthFinishingSuccess.Action, AuthFinishingSuccess.Effect>(
        FEATURE_NAME,
        { dependencies -> Out(AuthFinishingSuccess.State.Progress) { input { dependencies.showState(state) } } },
        { dependencies -> AuthFinishingSuccessBusinessLogic(dependencies.showState, dependencies.showEffect, interactor) },
    ) as T

    companion object {
        const val FEATURE_NAME = "AuthFinishingSuccess"
    }
}

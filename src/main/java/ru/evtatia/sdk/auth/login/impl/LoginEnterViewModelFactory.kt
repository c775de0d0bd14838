package ru.evtatia.sdk.auth.login.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.login.LoginEnter
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class LoginEnterViewModelFactory(private val interactor: LoginEnterInteractor) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<LoginEnter.State, LoginEnter.Action, LoginEnter.Effect>(
        FEATURE_LOGIN_ENTER,
        { dependencies -> Out(LoginEnter.State.Content()) { input { dependencies.showState(state) } } },
        { dependencies -> LoginEnterBusinessLogic(dependencies.showState, dependencies.showEffect, dependencies.source, interactor) },
    ) as T

    companion object {
        const val FEATURE_LOGIN_ENTER = "LoginEnter"
    }
}

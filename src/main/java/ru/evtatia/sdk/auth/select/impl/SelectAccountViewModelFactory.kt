package ru.evtatia.sdk.auth.select.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class SelectAccountViewModelFactory(private val repository: LoginRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect>(
        FEATURE_SELECT_ACCOUNT,
        { dependencies -> Out(SelectAccount.State.Content) { input { dependencies.showState(state) } } },
        { dependencies -> SelectAccountBusinessLogic(dependencies.showState, dependencies.showEffect, AuthSelectAccountInteractor(repository)) },
    ) as T

    companion object {
        const val FEATURE_SELECT_ACCOUNT = "SelectAccount"
    }
}

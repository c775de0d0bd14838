package ru.evtatia.sdk.auth.password.create.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class PasswordCreateViewModelFactory(
    private val interactor: PasswordCreateInteractor,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<PasswordCreate.State, PasswordCreate.Action, PasswordCreate.Effect>(
        FEATURE_PASSWORD_CREATE,
        { dependencies -> Out(PasswordCreate.State.Content()) { input { dependencies.showState(state) } } },
        { dependencies -> PasswordCreateBusinessLogic(dependencies.showState, dependencies.showEffect, dependencies.source, interactor) },
    ) as T

    companion object {
        const val FEATURE_PASSWORD_CREATE = "PasswordCreate"
    }
}

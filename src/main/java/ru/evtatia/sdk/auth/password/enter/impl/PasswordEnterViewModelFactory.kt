package ru.evtatia.sdk.auth.password.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class PasswordEnterViewModelFactory(
    private val interactor: PasswordEnterInteractor,
    private val analyticsLogger: AnalyticsLogger? = null,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<PasswordEnter.State, PasswordEnter.Action, PasswordEnter.Effect>(
        FEATURE_PASSWORD_ENTER,
        { dependencies -> Out(PasswordEnter.State.Content()) { input { dependencies.showState(state) } } },
        { dependencies -> PasswordEnterBusinessLogic(dependencies.showState, dependencies.showEffect, dependencies.source, interactor, analyticsLogger) },
    ) as T

    companion object {
        const val FEATURE_PASSWORD_ENTER = "PasswordEnter"
    }
}

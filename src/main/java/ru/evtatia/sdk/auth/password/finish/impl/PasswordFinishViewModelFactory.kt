/*
 * Builds the view model of the last password-change step directly on RuntimeViewModel. The initial
 * output starts in Content and displays it, and the reducer gets the runtime's showState and
 * showEffect along with the optional analytics logger.
 */
package ru.evtatia.sdk.auth.password.finish.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.password.finish.PasswordFinish
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class PasswordFinishViewModelFactory(
    private val analyticsLogger: PasswordFinishAnalyticsLogger?,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = RuntimeViewModel<PasswordFinish.State, PasswordFinish.Action, PasswordFinish.Effect>(
            FEATURE_NAME,
            { dependencies -> Out(PasswordFinish.State.Content) { input { dependencies.showState(state) } } },
            { dependencies -> PasswordFinishBusinessLogic(dependencies.showState, dependencies.showEffect, analyticsLogger) }
        )
        // The same RuntimeViewModel is returned whatever modelClass is requested; the cast to T is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        return model as T
    }

    companion object {
        const val FEATURE_NAME = "PasswordFinish"
    }
}

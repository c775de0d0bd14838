/*
 * Builds the screen's RuntimeViewModel under the FEATURE_AUTH_FINISH_FAILURE key. It seeds the
 * view model with a Content state that carries showSupportButton, and passes the runtime's
 * showEffect and source into AuthFinishingFailureBusinessLogic.
 */
package ru.evtatia.sdk.auth.finishing.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class AuthFinishingFailureViewModelFactory(
    private val showSupportButton: Boolean
) : ViewModelProvider.Factory {
    companion object {
        const val FEATURE_AUTH_FINISH_FAILURE = "AuthFinishingFailure"
    }

    /**
     * modelClass is ignored and the cast is unchecked, so callers must request a type that
     * RuntimeViewModel actually is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel<AuthFinishingFailure.State, AuthFinishingFailure.Action, AuthFinishingFailure.Effect>(
            FEATURE_AUTH_FINISH_FAILURE,
            {
                Out(AuthFinishingFailure.State.Content(showSupportButton)) {
                    // The initial step shows the seeded Content state through the runtime's
                    // showState.
                    input { it.showState(state) }
                }
            },
            {
                AuthFinishingFailureBusinessLogic(it.showEffect, it.source)
            }) as T
    }
}

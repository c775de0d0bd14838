/*
 * Builds the ConfirmationHelp view model for the Android ViewModelProvider as a RuntimeViewModel
 * wired from two lambdas that the runtime calls with its dependencies. The first lambda starts at
 * the Content state and forwards each state to showState. The second lambda creates
 * ConfirmationHelpBusinessLogic with showEffect and source.
 */
package ru.evtatia.sdk.auth.confirmationHelp.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelp
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

internal class ConfirmationHelpViewModelFactory : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create returns this RuntimeViewModel whatever modelClass is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel<ConfirmationHelp.State, ConfirmationHelp.Action, ConfirmationHelp.Effect>(
            FEATURE_NAME,
            { dependencies ->
                Out(ConfirmationHelp.State.Content) {
                    input {
                        dependencies.showState(state)
                    }
                }
            },
            { dependencies ->
                ConfirmationHelpBusinessLogic(
                    showEffect = dependencies.showEffect,
                    source = dependencies.source
                )
            }
        ) as T
    }

    companion object {
        const val FEATURE_NAME: String = "ConfirmationHelp"
    }
}

/*
 * Builds the screen's view model: a RuntimeViewModel that starts in the loading state and is
 * driven by AuxTokenIssueBusinessLogic over the given interactor.
 */
package ru.evtatia.sdk.auth.auxToken.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class AuxTokenIssueViewModelFactory(private val interactor: AuxTokenIssueInteractor) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The screen starts loading; the controller sends LoadAuxAuthorizationInfo with what is asked.
        val model = RuntimeViewModel<AuxTokenIssue.State, AuxTokenIssue.Action, AuxTokenIssue.Effect>(
            FEATURE_NAME,
            { dependencies -> Out(AuxTokenIssue.State.LoadingAuxAuthorizationInfo) { input(dependencies.source) } },
            { dependencies -> AuxTokenIssueBusinessLogic(dependencies.showState, dependencies.showEffect, dependencies.source, interactor) }
        )
        // The cast holds only when the class asked for is the screen's RuntimeViewModel type.
        @Suppress("UNCHECKED_CAST")
        return model as T
    }

    companion object {
        /**
         * The name the RuntimeViewModel is created with.
         */
        const val FEATURE_NAME = "AuxTokenIssue"
    }
}

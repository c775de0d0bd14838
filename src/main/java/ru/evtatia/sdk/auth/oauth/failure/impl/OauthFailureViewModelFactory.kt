/*
 * Builds the OAuth failure feature's ViewModel by wiring a RuntimeViewModel with a fixed Content
 * start state and OauthFailureBusinessLogic. The first lambda returns the initial Out, whose input
 * block publishes the current state through showState. The second builds the business logic from
 * the same dependencies' showEffect and source.
 */
package ru.evtatia.sdk.auth.oauth.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.oauth.failure.OauthFailure
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

internal class OauthFailureViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = RuntimeViewModel<OauthFailure.State, OauthFailure.Action, OauthFailure.Effect>(
            FEATURE_NAME,
            { runtimeViewModelDependencies ->
                Out(OauthFailure.State.Content) {
                    input {
                        runtimeViewModelDependencies.showState(state)
                    }
                }
            },
            { runtimeViewModelDependencies ->
                OauthFailureBusinessLogic(
                    showEffect = runtimeViewModelDependencies.showEffect,
                    domainDependencies = runtimeViewModelDependencies.source
                )
            }
        )

        // create returns this RuntimeViewModel whatever modelClass is asked for, so the cast
        // cannot be checked.
        @Suppress("UNCHECKED_CAST")
        return model as T
    }

    companion object {
        /**
         * Feature name handed to RuntimeViewModel.
         */
        const val FEATURE_NAME = "OauthFailure"
    }
}

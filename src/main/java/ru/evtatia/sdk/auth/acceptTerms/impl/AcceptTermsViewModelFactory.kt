/*
 * Creates the accept-terms screen's view model for ViewModelProvider. create wraps a
 * RuntimeViewModel under FEATURE_NAME and gives it two builders. Both builders take the
 * RuntimeViewModelDependencies as a parameter. One builds the Out, which starts in State.Content
 * and sends its state through showState. The other builds AcceptTermsBusinessLogic from showState,
 * showEffect and source, together with this factory's interactor and logger.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

internal class AcceptTermsViewModelFactory(
    private val interactor: AcceptTermsInteractor,
    private val analyticsLogger: AcceptTermsAnalyticsLogger?
) : ViewModelProvider.Factory {

    companion object {
        const val FEATURE_NAME = "AcceptTerms"

        /**
         * The factory is passed in explicitly so this companion function can read its private
         * interactor and logger.
         */
        private fun createBusinessLogic(
            factory: AcceptTermsViewModelFactory,
            dependencies: RuntimeViewModelDependencies<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect>
        ): AcceptTermsBusinessLogic {
            return AcceptTermsBusinessLogic(
                dependencies.showState,
                dependencies.showEffect,
                dependencies.source,
                factory.interactor,
                factory.analyticsLogger
            )
        }

        private fun Out.Builder<AcceptTerms.State.Content, AcceptTerms.Action>.buildInputs(
            dependencies: RuntimeViewModelDependencies<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect>
        ) {
            input {
                // Pushes the state seen inside the input block to the screen through the
                // dependencies' showState.
                dependencies.showState(state)
            }
        }

        private fun buildOut(
            dependencies: RuntimeViewModelDependencies<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect>
        ): Out<AcceptTerms.State, AcceptTerms.Action> {
            // State.Content is the initial state of the Out.
            return Out(AcceptTerms.State.Content) {
                buildInputs(dependencies)
            }
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model: RuntimeViewModel<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect> = RuntimeViewModel(
            FEATURE_NAME,
            { dependencies -> buildOut(dependencies) },
            { dependencies -> createBusinessLogic(this, dependencies) },
        )
        // The cast is unchecked. create returns this RuntimeViewModel for any requested
        // modelClass.
        @Suppress("UNCHECKED_CAST")
        return model as T
    }
}

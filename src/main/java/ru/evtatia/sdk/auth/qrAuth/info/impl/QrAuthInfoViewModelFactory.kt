/*
 * Builds the view model for the QR sign-in info feature and wires it to the interactor. create
 * ignores modelClass and always returns a RuntimeViewModel under FEATURE_NAME. That view model
 * gets two factory functions: one gives the initial Out in the Loading state, and one builds
 * QrAuthInfoBusinessLogic from the runtime's dependencies.
 */
package ru.evtatia.sdk.auth.qrAuth.info.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

internal class QrAuthInfoViewModelFactory(
    private val interactor: QrAuthInfoInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The business-logic lambda captures this factory so that createBusinessLogic can reach
        // the private interactor.
        val viewModel = RuntimeViewModel(
            FEATURE_NAME,
            ::createInitialOut,
            { dependencies ->
                createBusinessLogic(
                    factory = this,
                    dependencies = dependencies
                )
            }
        )
        return viewModel as T
    }

    companion object {
        const val FEATURE_NAME = "QrAuthInfo"

        private fun createInitialOut(
            dependencies: RuntimeViewModelDependencies<QrAuthInfo.State, QrAuthInfo.Action, QrAuthInfo.Effect>
        ): Out<QrAuthInfo.State, QrAuthInfo.Action> {
            // The block runs with the Out.Builder as receiver, so this is passed on as the
            // builder.
            return Out(QrAuthInfo.State.Loading) {
                buildInputState(dependencies, this)
            }
        }

        // Shows the initial loading state as soon as the feature starts
        private fun buildInputState(
            dependencies: RuntimeViewModelDependencies<QrAuthInfo.State, QrAuthInfo.Action, QrAuthInfo.Effect>,
            builder: Out.Builder<QrAuthInfo.State.Loading, QrAuthInfo.Action>
        ) {
            builder.input {
                dependencies.showState(builder.state)
            }
        }

        /**
         * The runtime's source stream becomes the business logic's incoming actions, and its
         * showState and showEffect become the business logic's outputs.
         */
        private fun createBusinessLogic(
            factory: QrAuthInfoViewModelFactory,
            dependencies: RuntimeViewModelDependencies<QrAuthInfo.State, QrAuthInfo.Action, QrAuthInfo.Effect>
        ) = QrAuthInfoBusinessLogic(
            showState = dependencies.showState,
            showEffect = dependencies.showEffect,
            action = dependencies.source,
            qrAuthInfoInteractor = factory.interactor
        )
    }
}

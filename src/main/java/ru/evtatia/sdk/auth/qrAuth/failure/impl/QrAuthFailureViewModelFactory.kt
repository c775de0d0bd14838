/*
 * Builds the QR-auth-failure view model as a RuntimeViewModel named by FEATURE_NAME. It starts in
 * the Content state, forwards each state to showState, and gives the business logic the effect
 * callback and the source.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class QrAuthFailureViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = RuntimeViewModel(
            FEATURE_NAME,
            { dependencies ->
                Out(QrAuthFailureContract.State.Content) {
                    input { dependencies.showState(state) }
                }
            },
            { dependencies -> QrAuthFailureBusinessLogic(dependencies.showEffect, dependencies.source) }
        )
        // modelClass is never checked, so any requested type gets this same view model.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    companion object {
        const val FEATURE_NAME = "QrAuthFailure"
    }
}

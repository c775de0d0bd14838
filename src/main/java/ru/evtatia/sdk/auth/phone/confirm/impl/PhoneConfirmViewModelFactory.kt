package ru.evtatia.sdk.auth.phone.confirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Starts with an empty code.
 */
class PhoneConfirmViewModelFactory(
    private val interactor: PhoneConfirmInteractor,
    private val analyticsLogger: AnalyticsLogger?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<PhoneConfirm.State, PhoneConfirm.Action, PhoneConfirm.Effect>(
            FEATURE_NAME,
            { dependencies ->
                Out(PhoneConfirm.State.Content()) {
                    input { dependencies.showState(state) }
                }
            },
            { dependencies ->
                PhoneConfirmBusinessLogic(
                    showState = dependencies.showState,
                    showEffect = dependencies.showEffect,
                    source = dependencies.source,
                    interactor = interactor,
                    analyticsLogger = analyticsLogger
                )
            }
        ) as T

    companion object {
        const val FEATURE_NAME = "PhoneConfirm"
    }
}

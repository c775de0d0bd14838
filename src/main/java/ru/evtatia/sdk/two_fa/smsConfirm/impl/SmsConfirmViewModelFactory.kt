package ru.evtatia.sdk.two_fa.smsConfirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Starts in Init; the screen's first action starts the SMS session.
 */
internal class SmsConfirmViewModelFactory(
    private val processId: String,
    private val interactor: SmsConfirmInteractor,
    private val analyticsLogger: SmsConfirm.AnalyticsLogger?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>(
            FEATURE_NAME,
            { dependencies ->
                Out(SmsConfirm.State.Init(processId)) {
                    input { dependencies.showState(state) }
                }
            },
            { dependencies ->
                SmsConfirmBusinessLogic(
                    showState = dependencies.showState,
                    showEffect = dependencies.showEffect,
                    source = dependencies.source,
                    interactor = interactor,
                    analyticsLogger = analyticsLogger
                )
            }
        ) as T

    companion object {
        const val FEATURE_NAME = "SmsConfirm"
    }
}

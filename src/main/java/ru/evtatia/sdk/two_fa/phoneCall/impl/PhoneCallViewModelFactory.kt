package ru.evtatia.sdk.two_fa.phoneCall.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * Starts in Init; the screen's first action starts the call session.
 */
internal class PhoneCallViewModelFactory(
    private val processId: String,
    private val nextSessionType: SessionType,
    private val interactor: PhoneCallInteractor,
    private val analyticsLogger: PhoneCall.AnalyticsLogger?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>(
            FEATURE_NAME,
            { dependencies ->
                Out(PhoneCall.State.Init(processId, nextSessionType)) {
                    input { dependencies.showState(state) }
                }
            },
            { dependencies ->
                PhoneCallBusinessLogic(
                    showState = dependencies.showState,
                    showEffect = dependencies.showEffect,
                    source = dependencies.source,
                    interactor = interactor,
                    analyticsLogger = analyticsLogger
                )
            }
        ) as T

    companion object {
        const val FEATURE_NAME = "PhoneCall"
    }
}

package ru.evtatia.sdk.auth.waitConfirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmation
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

internal class WaitConfirmationViewModelFactory(
    private val estimation: OffsetDateTime
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked: one RuntimeViewModel is returned whatever modelClass asks for.
        @Suppress("UNCHECKED_CAST")
        return RuntimeViewModel<WaitConfirmation.State, WaitConfirmation.Action, WaitConfirmation.Effect>(
            FEATURE_NAME,
            {
                // Start with the estimated time and show it right away
                Out(WaitConfirmation.State.Content(estimation)) {
                    input { it.showState(state) }
                }
            },
            { WaitConfirmationBusinessLogic(it.showEffect, it.source) }
        ) as T
    }

    companion object {
        /**
         * Also begins the ViewModelProvider key, so one store holds at most one instance of this
         * feature for each estimation.
         */
        const val FEATURE_NAME = "WaitConfirmation"
    }
}

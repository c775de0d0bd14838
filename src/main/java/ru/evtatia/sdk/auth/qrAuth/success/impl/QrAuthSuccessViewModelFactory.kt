/*
 * Builds the success screen's RuntimeViewModel. The first lambda gives the starting Content state,
 * and the second builds QrAuthSuccessBusinessLogic from the runtime's showEffect and source.
 */
package ru.evtatia.sdk.auth.qrAuth.success.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccess
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class QrAuthSuccessViewModelFactory() : ViewModelProvider.Factory {

    companion object {
        const val FEATURE_NAME = "QrAuthSuccess"
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked because the same RuntimeViewModel type is returned whatever
        // modelClass is asked for.
        @Suppress("UNCHECKED_CAST")
        return RuntimeViewModel<QrAuthSuccess.State, QrAuthSuccess.Action, QrAuthSuccess.Effect>(
            FEATURE_NAME,
            {
                Out(QrAuthSuccess.State.Content) {
                    // начальное состояние сразу показывается на экране
                    input { it.showState(state) }
                }
            },
            {
                QrAuthSuccessBusinessLogic(it.showEffect, it.source)
            },
        ) as T
    }
}

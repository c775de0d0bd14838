/*
 * Passes the builder's Init state to logic.showState and returns the resulting action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ShowInitState(
    private val logic: SmsConfirmBusinessLogic,
    private val out: Out.Builder<SmsConfirm.State.Init, SmsConfirm.Action>
) {
    suspend operator fun invoke() = logic.showState(out.state)
}

/**
 * File-private equivalent of invoke that takes the builder directly and returns the action from
 * showState.
 */
private suspend fun SmsConfirmBusinessLogic.showInitState(builder: Out.Builder<SmsConfirm.State.Init, SmsConfirm.Action>): SmsConfirm.Action =
    showState(builder.state)

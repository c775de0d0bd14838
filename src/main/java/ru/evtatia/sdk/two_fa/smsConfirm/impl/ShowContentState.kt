/*
 * Passes the builder's Content state to logic.showState and returns the resulting action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ShowContentState(
    private val logic: SmsConfirmBusinessLogic,
    private val out: Out.Builder<SmsConfirm.State.Content, SmsConfirm.Action>
) {
    suspend operator fun invoke() = logic.showState(out.state)
}

/**
 * Makes the same call as invoke, but takes the builder directly and is visible only inside this
 * file.
 */
private suspend fun SmsConfirmBusinessLogic.showContentState(builder: Out.Builder<SmsConfirm.State.Content, SmsConfirm.Action>): SmsConfirm.Action =
    showState(builder.state)

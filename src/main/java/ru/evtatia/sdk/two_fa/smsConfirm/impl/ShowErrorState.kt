/*
 * Shows the builder's Content state through logic.showState; no separate error state type is used
 * here.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ShowErrorState(
    private val logic: SmsConfirmBusinessLogic,
    private val out: Out.Builder<SmsConfirm.State.Content, SmsConfirm.Action>
) {
    suspend operator fun invoke() = logic.showState(out.state)
}

/*
 * Shows the builder's state through logic.showState; the builder is typed to Content, not Confirm.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ShowConfirmState(
    private val logic: SmsConfirmBusinessLogic,
    private val out: Out.Builder<SmsConfirm.State.Content, SmsConfirm.Action>
) {
    suspend operator fun invoke() = logic.showState(out.state)
}

package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Shows the builder's Content state; the next action comes from showState.
 */
private suspend fun SmsConfirmBusinessLogic.showContentState(builder: Out.Builder<SmsConfirm.State.Content, SmsConfirm.Action>): SmsConfirm.Action =
    showState(builder.state)

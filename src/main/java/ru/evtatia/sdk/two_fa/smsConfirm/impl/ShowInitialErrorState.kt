/*
 * Displays the InitialError state taken from the builder and returns the action that showState
 * yields.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun SmsConfirmBusinessLogic.showInitialErrorState(builder: Out.Builder<SmsConfirm.State.InitialError, SmsConfirm.Action>): SmsConfirm.Action =
    showState(builder.state)

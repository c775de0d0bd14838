/*
 * Emits the one-off ShowHelp effect; it changes no state and returns nothing.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun SmsConfirmBusinessLogic.showHelp() {
    showEffect(SmsConfirm.Effect.ShowHelp)
}

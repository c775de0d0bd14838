/*
 * Wraps a TechnicalFail action's failure in a ShowFailure effect for logic.showEffect; other
 * action types make the cast throw.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ShowFailureEffect(
    private val logic: SmsConfirmBusinessLogic,
    private val action: SmsConfirm.Action
) {
    suspend operator fun invoke() = logic.showEffect(
        SmsConfirm.Effect.ShowFailure((action as SmsConfirm.Action.TechnicalFail).failure)
    )
}

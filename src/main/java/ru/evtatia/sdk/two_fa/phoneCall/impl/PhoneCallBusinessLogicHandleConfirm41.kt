/*
 * Shows a ShowFailure effect with the action's failure; the action must be a TechnicalFail, or the
 * cast throws.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.handleConfirm41(action: PhoneCall.Action) {
    showEffect(PhoneCall.Effect.ShowFailure((action as PhoneCall.Action.TechnicalFail).failure))
}

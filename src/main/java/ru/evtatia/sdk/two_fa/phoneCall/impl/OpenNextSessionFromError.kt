/*
 * Emits a one-off OpenNextAvailableSession effect for the error state's nextSessionType; it
 * returns no action, so nothing follows in the flow.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class OpenNextSessionFromError(
              private val logic: PhoneCallBusinessLogic,
    private val error: PhoneCall.State.Error,
) {

    suspend operator fun invoke() {
        logic.showEffect(PhoneCall.Effect.OpenNextAvailableSession(error.nextSessionType))
    }
}

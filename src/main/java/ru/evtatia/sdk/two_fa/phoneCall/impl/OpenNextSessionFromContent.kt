/*
 * Emits a one-off OpenNextAvailableSession effect for the content state's nextSessionType; it
 * returns no action, so nothing follows in the flow.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class OpenNextSessionFromContent(
    private val logic: PhoneCallBusinessLogic,
    private val content: PhoneCall.State.Content,
) {

    suspend operator fun invoke() {
        logic.showEffect(PhoneCall.Effect.OpenNextAvailableSession(content.nextSessionType))
    }
}

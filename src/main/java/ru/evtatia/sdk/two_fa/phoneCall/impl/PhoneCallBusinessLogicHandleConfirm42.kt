/*
 * Passes the Content state held by the builder to showState and returns the action that showState
 * yields.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.handleConfirm42(
    builder: Out.Builder<PhoneCall.State.Content, PhoneCall.Action>
): PhoneCall.Action {
    return showState(builder.state)
}

/*
 * Passes the Confirm state held by the builder to showState and returns the action that showState
 * yields.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.handleContent21(
    builder: Out.Builder<PhoneCall.State.Confirm, PhoneCall.Action>
): PhoneCall.Action {
    return showState(builder.state)
}

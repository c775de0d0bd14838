/*
 * Hands the builder's Init state to showState and returns its action; the builder holds the Init
 * state, not the InitialError one.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class ShowInitStateFromInitialError(
    private val logic: PhoneCallBusinessLogic,
    private val builder: Out.Builder<PhoneCall.State.Init, PhoneCall.Action>
) {

    suspend operator fun invoke(): PhoneCall.Action {
        return logic.showState(builder.state)
    }
}

/*
 * Binds a PhoneCallBusinessLogic and a captured Content state, so that one of three content steps
 * can run later on an Out.Builder: caseIndex 0 is the call step, 1 the confirm step, and any other
 * value the timer step.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

import functions.ComposeFunction1;

// Routes invoke() to a content-state step, selected by caseIndex.
public final class PhoneCallContentHandler implements ComposeFunction1 {
    public final PhoneCall.State.Content content;
    public final int caseIndex;

    public final PhoneCallBusinessLogic logic;

    public PhoneCallContentHandler(PhoneCallBusinessLogic phoneCallBusinessLogic, PhoneCall.State.Content content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.logic = phoneCallBusinessLogic;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch uses the content held in the final field from construction, so a handler
        // built for one Content state keeps acting on that state.
        switch (this.caseIndex) {
            case 0:
                return PhoneCallBusinessLogic.contentCallOut(this.logic, this.content, (Out.Builder) obj);
            case 1:
                return PhoneCallBusinessLogic.contentConfirmOut(this.logic, this.content, (Out.Builder) obj);
            default:
                return PhoneCallBusinessLogic.contentTimerOut(this.logic, this.content, (Out.Builder) obj);
        }
    }
}

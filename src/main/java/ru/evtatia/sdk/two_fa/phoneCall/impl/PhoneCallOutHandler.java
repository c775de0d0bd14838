/*
 * Binds a PhoneCallBusinessLogic to one of five static steps run on an Out.Builder: 0 init, 1
 * loading, 2 call request, 3 restart, and any other index technical failure.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import ru.evtatia.sdk.march.Out;

import functions.ComposeFunction1;

// Routes invoke() to one business-logic step, selected by caseIndex.
public final class PhoneCallOutHandler implements ComposeFunction1 {
    public final PhoneCallBusinessLogic logic;
    public final int caseIndex;

    public PhoneCallOutHandler(PhoneCallBusinessLogic phoneCallBusinessLogic, int caseIndex) {
        this.caseIndex = caseIndex;
        this.logic = phoneCallBusinessLogic;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any caseIndex outside 0 to 3, negative values included, falls through to
        // technicalFailOut.
        switch (this.caseIndex) {
            case 0:
                return PhoneCallBusinessLogic.initOut(this.logic, (Out.Builder) obj);
            case 1:
                return PhoneCallBusinessLogic.loadingOut(this.logic, (Out.Builder) obj);
            case 2:
                return PhoneCallBusinessLogic.callRequestOut(this.logic, (Out.Builder) obj);
            case 3:
                return PhoneCallBusinessLogic.restartOut(this.logic, (Out.Builder) obj);
            default:
                return PhoneCallBusinessLogic.technicalFailOut(this.logic, (Out.Builder) obj);
        }
    }
}

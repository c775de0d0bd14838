/*
 * Binds a PhoneCallBusinessLogic and a captured Error state, so that an error-screen step can run
 * later on an Out.Builder: caseIndex 0 retries, 1 restarts, and any other value closes.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

import functions.ComposeFunction1;

// Routes invoke() to an error-state step, selected by caseIndex.
public final class PhoneCallErrorHandler implements ComposeFunction1 {
    public final PhoneCall.State.Error error;
    public final int caseIndex;

    public final PhoneCallBusinessLogic logic;

    public PhoneCallErrorHandler(PhoneCallBusinessLogic phoneCallBusinessLogic, PhoneCall.State.Error error, int caseIndex) {
        this.caseIndex = caseIndex;
        this.logic = phoneCallBusinessLogic;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches receive the same final error field, so the Error passed at
        // construction decides what each step sees, whenever invoke is called.
        switch (this.caseIndex) {
            case 0:
                return PhoneCallBusinessLogic.errorRetryOut(this.logic, this.error, (Out.Builder) obj);
            case 1:
                return PhoneCallBusinessLogic.errorRestartOut(this.logic, this.error, (Out.Builder) obj);
            default:
                return PhoneCallBusinessLogic.errorCloseOut(this.logic, this.error, (Out.Builder) obj);
        }
    }
}

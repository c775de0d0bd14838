/*
 * Binds one EmailConfirmBusinessLogic instance to one of eight static steps, so that step can be
 * passed around as a function of an Out.Builder. Indexes 0 to 6 map in order to init, loading,
 * confirm, confirm success, confirm fail, resend and restart. Any other index, negative ones
 * included, runs technicalFailOut.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import ru.evtatia.sdk.march.Out;

import functions.ComposeFunction1;

// Routes invoke() to one business-logic step, selected by caseIndex.
public final class EmailConfirmOutHandler implements ComposeFunction1 {
    public final int caseIndex;
    public final EmailConfirmBusinessLogic logic;

    public EmailConfirmOutHandler(EmailConfirmBusinessLogic emailConfirmBusinessLogic, int caseIndex) {
        this.caseIndex = caseIndex;
        this.logic = emailConfirmBusinessLogic;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each step is a static method that takes the logic instance as its first argument. invoke
        // keeps no state between calls.
        switch (this.caseIndex) {
            case 0:
                return EmailConfirmBusinessLogic.initOut(this.logic, (Out.Builder) obj);
            case 1:
                return EmailConfirmBusinessLogic.loadingOut(this.logic, (Out.Builder) obj);
            case 2:
                return EmailConfirmBusinessLogic.confirmOut(this.logic, (Out.Builder) obj);
            case 3:
                return EmailConfirmBusinessLogic.confirmSuccessOut(this.logic, (Out.Builder) obj);
            case 4:
                return EmailConfirmBusinessLogic.confirmFailOut(this.logic, (Out.Builder) obj);
            case 5:
                return EmailConfirmBusinessLogic.resendOut(this.logic, (Out.Builder) obj);
            case 6:
                return EmailConfirmBusinessLogic.restartOut(this.logic, (Out.Builder) obj);
            default:
                return EmailConfirmBusinessLogic.technicalFailOut(this.logic, (Out.Builder) obj);
        }
    }
}

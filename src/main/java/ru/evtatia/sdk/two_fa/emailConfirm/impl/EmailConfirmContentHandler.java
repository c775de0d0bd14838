/*
 * Turns a call on an Out.Builder into one of two EmailConfirmBusinessLogic steps that also need
 * the Content state captured at construction: caseIndex 0 runs the confirm step and any other
 * value runs the resend step.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

import functions.ComposeFunction1;

// Routes invoke() to a content-state step, selected by caseIndex.
public final class EmailConfirmContentHandler implements ComposeFunction1 {
    public final EmailConfirm.State.Content content;
    public final int caseIndex;

    public final EmailConfirmBusinessLogic logic;

    public EmailConfirmContentHandler(EmailConfirmBusinessLogic logic, EmailConfirm.State.Content content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.logic = logic;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Out.Builder; any other type throws ClassCastException before
        // either step runs.
        switch (this.caseIndex) {
            case 0:
                return EmailConfirmBusinessLogic.contentConfirmOut(this.logic, this.content, (Out.Builder) obj);
            default:
                return EmailConfirmBusinessLogic.contentResendOut(this.logic, this.content, (Out.Builder) obj);
        }
    }
}

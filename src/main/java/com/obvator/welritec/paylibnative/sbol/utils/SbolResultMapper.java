/*
 * Turns the finish state reported by an SBOL payment into the public WelritecResultCase, wrapping
 * the given invoice number unchanged in each mapped case. Success and cancellation carry an
 * Invoice.Completion payload. Every failure-like state goes through toFailedResult, which carries
 * an Invoice.Failure instead.
 */
package com.obvator.welritec.paylibnative.sbol.utils;

import com.obvator.welritec.paylibdomain.api.deeplink.entity.SbolPayFinishState;
import com.obvator.welritec.paylibnative.api.entity.WelritecResultCase;
import com.obvator.welritec.paylibnative.api.entity.WelritecResultPayment;

import org.jetbrains.annotations.NotNull;

import app.ui.compat.WhenBranches;

public abstract class SbolResultMapper {

    @NotNull
    public static final WelritecResultCase toWelritecResult(
        @NotNull SbolPayFinishState sbolPayFinishState,
        @NotNull String invoiceNumber
    ) {
        SbolPayFinishState sbolPayFinishState2 = sbolPayFinishState;
        String invoiceNumber2 = invoiceNumber;

        switch (sbolPayFinishState2) {
            case SUCCESS:
                return new WelritecResultCase.Succeed<>(new WelritecResultPayment.Invoice.Completion(invoiceNumber2));

            case CANCELLED:
                return new WelritecResultCase.Cancelled<>(new WelritecResultPayment.Invoice.Completion(invoiceNumber2));

            // UNKNOWN and INCORRECT are reported exactly like FAILED, so callers cannot tell these
            // three apart from the result.
            case UNKNOWN:
            case INCORRECT:
            case FAILED:
                WelritecResultCase welritecResultCase = toFailedResult(invoiceNumber2);
                return welritecResultCase;

            // Reached only by a constant not listed above; it calls WhenBranches.noMatch() and, if
            // that returns, yields null.
            default:
                WhenBranches.noMatch();
                return null;
        }
    }

    @NotNull
    public static final WelritecResultCase toFailedResult(@NotNull String invoiceNumber) {
        return new WelritecResultCase.Failed<>(new WelritecResultPayment.Invoice.Failure(invoiceNumber));
    }
}

/*
 * Works out which payment method finished a launch from the launcher's current state, in two
 * steps. First it pulls a FinishReason out of the four state kinds that carry one:
 * ApplicationLaunchStatus.Finished, LaunchStatusError.Failed, ProductLaunchStatus.Finished and
 * PaymentMethodLaunchStatus.Finished. Every other listed state yields no reason. Then it maps the
 * reason's type to a PaymentMethod, where null means the state names no method.
 */
package com.obvator.welritec.paylibnative.ui.analytics;

import com.obvator.welritec.paylibdomain.api.entity.FinishReason;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.compat.WhenBranches;

public abstract class FinishReasonMapper {

    @Nullable
    public static final PaymentMethod toPaymentMethod(@NotNull LauncherState launcherState) {

        FinishReason reason = null;

        if (launcherState instanceof LauncherState.ApplicationLaunchStatus.Initial) {
            reason = null;
        } else if (launcherState instanceof LauncherState.ApplicationLaunchStatus.Finished) {
            reason = ((LauncherState.ApplicationLaunchStatus.Finished) launcherState).finishReason();
        } else if (launcherState instanceof LauncherState.ApplicationLaunchStatus.Loading) {
            reason = null;
        } else if (launcherState instanceof LauncherState.ApplicationLaunchStatus.Unexpected) {
            reason = null;
        } else if (launcherState.equals(LauncherState.LaunchStatusCompleted.INSTANCE)) {
            reason = null;
        } else if (launcherState.equals(LauncherState.LaunchStatusIdle.INSTANCE)) {
            reason = null;
        } else if (launcherState instanceof LauncherState.LaunchStatusError.Cancelled) {
            reason = null;
        } else if (launcherState instanceof LauncherState.LaunchStatusError.Failed) {
            reason = ((LauncherState.LaunchStatusError.Failed) launcherState).finishReason();
        } else if (launcherState instanceof LauncherState.LaunchStatusError.Idle) {
            reason = null;
        } else if (launcherState instanceof LauncherState.ProductLaunchStatus.Loading) {
            reason = null;
        } else if (launcherState instanceof LauncherState.ProductLaunchStatus.Finished) {
            reason = ((LauncherState.ProductLaunchStatus.Finished) launcherState).finishReason();
        } else if (launcherState instanceof LauncherState.ProductLaunchStatus.Idle) {
            reason = null;
        } else if (launcherState instanceof LauncherState.ProductLaunchStatus.Unexpected) {
            reason = null;
        } else if (launcherState instanceof LauncherState.PaymentMethodLaunchStatus.Loading) {
            reason = null;
        } else if (launcherState instanceof LauncherState.PaymentMethodLaunchStatus.Finished) {
            reason = ((LauncherState.PaymentMethodLaunchStatus.Finished) launcherState).finishReason();
        } else if (launcherState instanceof LauncherState.PaymentMethodLaunchStatus.Unexpected) {
            reason = null;
        } else if (launcherState instanceof LauncherState.PaymentMethodLaunchStatus.Idle) {
            reason = null;
        } else {
            WhenBranches.noMatch();
            return null;
        }

        // Both SBOL completion reasons map to SBOLPAY; for example, a
        // PaymentMethodLaunchStatus.Finished whose reason is SbolPayCompletedWithState gives
        // SBOLPAY.
        if (reason instanceof FinishReason.SbolPayCompleted
                || reason instanceof FinishReason.SbolPayCompletedWithState) {
            return PaymentMethod.SBOLPAY;
        }
        if (reason instanceof FinishReason.SbpPayCompletedWithState) {
            return PaymentMethod.BISTRO;
        }
        if (reason instanceof FinishReason.TPayCompletedWithState) {
            return PaymentMethod.TBANK;
        }
        // Null is tested after the type checks; instanceof is false for null, so a state with no
        // reason falls through them to here.
        if (reason == null) {
            return null;
        }
        // A non-null FinishReason of any other type has no mapping and also ends in noMatch.
        WhenBranches.noMatch();
        return null;
    }
}

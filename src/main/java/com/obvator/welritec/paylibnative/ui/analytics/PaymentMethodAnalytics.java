/*
 * Supplies the payment method attached to analytics events. It prefers the method the launcher
 * state says finished and otherwise falls back to the payment way currently selected in the UI
 * state. Both sources are read afresh on every getPaymentMethod call, so the answer follows the
 * live state rather than a snapshot.
 */
package com.obvator.welritec.paylibnative.ui.analytics;

import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWayItem;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.compat.WhenBranches;

public final class PaymentMethodAnalytics implements AnalyticsEvents {

    @NotNull
    public final LauncherStateHolder launcherState;

    @NotNull
    public final PaymentWaysState paymentWays;

    public PaymentMethodAnalytics(@NotNull LauncherStateHolder launcherState, @NotNull PaymentWaysState paymentWays) {
        this.launcherState = launcherState;
        this.paymentWays = paymentWays;
    }

    @Override // com.obvator.welritec.paylibnative.ui.analytics.AnalyticsEvents
    @Nullable
    public PaymentMethod getPaymentMethod() {
        PaymentMethod paymentMethodFromState = FinishReasonMapper.toPaymentMethod(this.launcherState.getState());
        // The selection is consulted only when the launcher state yields no method; for example, a
        // Finished state with a TPay reason gives TBANK even while CARD is selected.
        if (paymentMethodFromState == null) {
            PaymentWayItem.PaymentWay2 paymentWay = (PaymentWayItem.PaymentWay2) this.paymentWays.getSelectedPaymentWay().getValue();
            if(paymentWay != null) {
                return toPaymentMethod(paymentWay);
            }
            else{
                return null;
            }
        }
        return paymentMethodFromState;
    }

    @Nullable
    public final PaymentMethod toPaymentMethod(@Nullable PaymentWayItem.PaymentWay2 paymentWay) {
        switch (paymentWay) {
            case null:
                return null;
            case BISTRO:
                return PaymentMethod.BISTRO;
            case TBANK:
                return PaymentMethod.TBANK;
            case CARD:
                return PaymentMethod.CARD;
            case MOBILE:
                return PaymentMethod.MOBILE;
            case SBOLPAY:
                return PaymentMethod.SBOLPAY;
            // WEBPAY is the one way whose PaymentMethod has a different name, NEW.
            case WEBPAY:
                return PaymentMethod.NEW;
            default:
                WhenBranches.noMatch();
                return null;
        }
    }
}

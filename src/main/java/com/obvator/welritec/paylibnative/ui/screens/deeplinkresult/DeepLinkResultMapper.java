/*
 * Translates two domain result enums, SbolPayFinishState and PaymentStatus, into the screen's
 * PaymentState. Each public map method delegates to its resolve method, which does the switch.
 */
package com.obvator.welritec.paylibnative.ui.screens.deeplinkresult;

import app.ui.compat.MultiTypeDispatcher;
import com.obvator.welritec.paylibdomain.api.deeplink.entity.SbolPayFinishState;
import com.obvator.welritec.paylibdomain.api.entity.PaymentStatus;

/**
 * Абстрактный класс для преобразования финальных статусов оплаты и окончания сеанса SBOLPAY
 */
//Преобразует SbolPayFinishState в PaymentState
public abstract class DeepLinkResultMapper {
    public static final PaymentState mapSbolPayFinishState(SbolPayFinishState sbolPayFinishState) {
        PaymentState mappedState = resolveSbolPayFinishState(sbolPayFinishState);
        return mappedState;
    }

    /**
     * Обрабатывает различные финальные состояния SbolPay и соответствующие финальные состояния оплаты
     */
    public static final PaymentState resolveSbolPayFinishState(SbolPayFinishState sbolPayFinishState) {
        // INCORRECT and UNKNOWN both become UNKNOWN_LINK, so the result alone cannot tell them
        // apart. A null argument throws NullPointerException at the switch.
        switch (sbolPayFinishState) {
            case SUCCESS:
                return PaymentState.SUCCESS;
            case FAILED:
                return PaymentState.FAILED;
            case CANCELLED:
                return PaymentState.CANCEL;
            case INCORRECT:
                return PaymentState.UNKNOWN_LINK;
            case UNKNOWN:
                return PaymentState.UNKNOWN_LINK;
        }
        // Reached only for a constant with no case above. It calls
        // MultiTypeDispatcher.throwCodedFlag before the null return.
        MultiTypeDispatcher.throwCodedFlag();
        return null;
    }

    public static final PaymentState mapPaymentStatus(PaymentStatus paymentStatus) {
        PaymentState mappedState = resolvePaymentStatus(paymentStatus);
        return mappedState;
    }

    /**
     * Обрабатывает различные статусы PaymentStatus
     */
    public static final PaymentState resolvePaymentStatus(PaymentStatus paymentStatus) {
        // ERROR maps to FAILED and CANCELLED maps to CANCEL. For example, a timed-out payment
        // yields TIMEOUT while an error yields FAILED. No status here leads to UNKNOWN_LINK.
        switch (paymentStatus) {
            case SUCCESS:
                return PaymentState.SUCCESS;
            case ERROR:
                return PaymentState.FAILED;
            case CANCELLED:
                return PaymentState.CANCEL;
            case TIMEOUT:
                return PaymentState.TIMEOUT;
        }
        MultiTypeDispatcher.throwCodedFlag();
        return null;
    }

}

package com.obvator.welritec.paylibnative.ui.common.error

import com.obvator.welritec.paylibdomain.api.entity.PaymentStatusPayload
import com.obvator.welritec.paylibnative.ui.core.purchase.entity.PurchaseBankEntity

/**
 * A failure a screen hands to the error mapper: a payment status the backend ended with, a purchase
 * state that is no success, or a thrown error. isCompleted: the check has ended; logError: the error
 * is logged before it is shown.
 */
internal sealed class ErrorType {
    data class WithPaymentStatusPayload(val payload: PaymentStatusPayload, val isCompleted: Boolean) : ErrorType()

    data class WithPurchaseStatePayload(val purchaseBankEntity: PurchaseBankEntity, val isCompleted: Boolean) : ErrorType()

    data class WithThrowable(val throwable: Throwable, val logError: Boolean) : ErrorType()
}

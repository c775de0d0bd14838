/*
 * Converts a PaymentResultStatus into a WelritecResultCase for four payment kinds: product,
 * payment method change, application and invoice. Every mapper follows one rule. A successful
 * payment becomes Succeed and a user close becomes Cancelled, both wrapping that kind's Completion
 * with the same fields. The four failure statuses become Failed through the matching failure
 * helper. The failure helpers are public and accept error codes, which these mappers always pass
 * as null.
 */
package com.obvator.welritec.paylibnative.ui.utils.ext;

import checks.WhenBranches;
import com.obvator.welritec.paylibnative.api.entity.WelritecResultCase;
import com.obvator.welritec.paylibnative.api.entity.WelritecResultPayment;
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus;

public abstract class WelritecResultMapperKt {
    public static final WelritecResultCase toProductResult(PaymentResultStatus paymentResultStatus, String gatewayOrderId, String product, String description, String vpbrInnerId) {
        // A null status throws NullPointerException at this switch, before any case runs.
        switch (paymentResultStatus) {
            case SUCCESSFUL_PAYMENT:
                return new WelritecResultCase.Succeed<>(new WelritecResultPayment.Product.Completion(gatewayOrderId, product, description, vpbrInnerId));
            case CLOSED_BY_USER:
                return new WelritecResultCase.Cancelled<>(new WelritecResultPayment.Product.Completion(gatewayOrderId, product, description, vpbrInnerId));
            case UNHANDLED_FORM_ERROR:
            case PAYMENT_TIMEOUT:
            case DECLINED_BY_SERVER:
            case RESULT_UNKNOWN:
                // productFailure takes product and vpbrInnerId first, gatewayOrderId third and
                // description fifth, so keep this reordering when editing. For example,
                // DECLINED_BY_SERVER gives Failed wrapping Product.Failure(product, vpbrInnerId,
                // gatewayOrderId, null, description, null).
                return productFailure(product, vpbrInnerId, gatewayOrderId, null, description, null);
            default:
                // Reached only for a status constant not listed above; noMatch is called before
                // the null return.
                WhenBranches.noMatch();
                return null;
        }
    }

    public static final WelritecResultCase toPaymentMethodChangeResult(PaymentResultStatus paymentResultStatus, String gatewayOrderId, String selectedPaymentMethod) {
        switch (paymentResultStatus) {
            case SUCCESSFUL_PAYMENT:
                // For example, CLOSED_BY_USER with order g and method m yields Cancelled wrapping
                // PaymentMethodChange.Completion(g, m), while success wraps the same completion in
                // Succeed.
                return new WelritecResultCase.Succeed<>(new WelritecResultPayment.PaymentMethodChange.Completion(gatewayOrderId, selectedPaymentMethod));
            case CLOSED_BY_USER:
                return new WelritecResultCase.Cancelled<>(new WelritecResultPayment.PaymentMethodChange.Completion(gatewayOrderId, selectedPaymentMethod));
            case UNHANDLED_FORM_ERROR:
            case PAYMENT_TIMEOUT:
            case DECLINED_BY_SERVER:
            case RESULT_UNKNOWN:
                // gatewayOrderId fills the failure's orderId slot, and the error code is null
                // because a status carries none.
                return paymentMethodChangeFailure(gatewayOrderId, selectedPaymentMethod, null);
            default:
                WhenBranches.noMatch();
                return null;
        }
    }

    public static final WelritecResultCase toApplicationResult(PaymentResultStatus paymentResultStatus, String gatewayOrderId, String orderId, String orderDescription) {
        switch (paymentResultStatus) {
            case SUCCESSFUL_PAYMENT:
                return new WelritecResultCase.Succeed<>(new WelritecResultPayment.Application.Completion(gatewayOrderId, orderId, orderDescription));
            case CLOSED_BY_USER:
                return new WelritecResultCase.Cancelled<>(new WelritecResultPayment.Application.Completion(gatewayOrderId, orderId, orderDescription));
            case UNHANDLED_FORM_ERROR:
            case PAYMENT_TIMEOUT:
            case DECLINED_BY_SERVER:
            case RESULT_UNKNOWN:
                // gatewayOrderId becomes the failure's orderId and orderId becomes its
                // invoiceOrderId, following applicationFailure's parameter names.
                return applicationFailure(gatewayOrderId, orderId, orderDescription, null);
            default:
                WhenBranches.noMatch();
                return null;
        }
    }

    /**
     * Invoice results carry only the invoice id, so success, cancel and failure differ only in
     * their wrapper types.
     */
    public static final WelritecResultCase toInvoiceResult(PaymentResultStatus paymentResultStatus, String invoiceId) {
        switch (paymentResultStatus) {
            case SUCCESSFUL_PAYMENT:
                return new WelritecResultCase.Succeed<>(new WelritecResultPayment.Invoice.Completion(invoiceId));
            case CLOSED_BY_USER:
                return new WelritecResultCase.Cancelled<>(new WelritecResultPayment.Invoice.Completion(invoiceId));
            case UNHANDLED_FORM_ERROR:
            case PAYMENT_TIMEOUT:
            case DECLINED_BY_SERVER:
            case RESULT_UNKNOWN:
                return invoiceFailure(invoiceId);
            default:
                WhenBranches.noMatch();
                return null;
        }
    }

    public static final WelritecResultCase invoiceFailure(String invoiceId) {
        return new WelritecResultCase.Failed<>(new WelritecResultPayment.Invoice.Failure(invoiceId));
    }

    /**
     * errorCode is an Integer so that null can mean no code; toPaymentMethodChangeResult passes
     * null.
     */
    public static final WelritecResultCase paymentMethodChangeFailure(String orderId, String selectedPaymentMethod, Integer errorCode) {
        return new WelritecResultCase.Failed<>(new WelritecResultPayment.PaymentMethodChange.Failure(orderId, selectedPaymentMethod, errorCode));
    }

    /**
     * toApplicationResult passes null for errorCode, and its own gatewayOrderId arrives here as
     * orderId.
     */
    public static final WelritecResultCase applicationFailure(String orderId, String invoiceOrderId, String orderDescription, Integer errorCode) {
        return new WelritecResultCase.Failed<>(new WelritecResultPayment.Application.Failure(orderId, invoiceOrderId, orderDescription, errorCode));
    }

    /**
     * Takes two nullable codes, errorCode and secondaryCode; toProductResult passes null for both.
     */
    public static final WelritecResultCase productFailure(String product, String vpbrInnerId, String gatewayOrderId, Integer errorCode, String description, Integer secondaryCode) {
        return new WelritecResultCase.Failed<>(new WelritecResultPayment.Product.Failure(product, vpbrInnerId, gatewayOrderId, errorCode, description, secondaryCode));
    }
}

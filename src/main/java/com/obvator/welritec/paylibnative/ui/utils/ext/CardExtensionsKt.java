/*
 * Maps payment-domain results to what the payment screens show: finish codes, action-button
 * states, error details, invoice and card view objects, and payment-way item types. Purchase and
 * payment statuses are first turned into stand-alone throwables. These then pass through
 * a(Throwable, boolean) to pick a button state, so statuses and real errors share one decision.
 * Throwables also pass through a(Throwable, String) to build ErrorDetails, which falls back to
 * a(String, String, Integer) for server text or the unknown-error resource. The methods share no
 * state, and the (int, Object) overloads fill in omitted arguments from a bitmask.
 */
package com.obvator.welritec.paylibnative.ui.utils.ext;

import com.obvator.welritec.paylibdomain.api.entity.AsyncState;
import com.obvator.welritec.paylibdomain.api.entity.PaymentStatus;
import com.obvator.welritec.paylibnative.ui.common.FinishCode;
import com.obvator.welritec.paylibnative.ui.common.view.ActionButtonType;
import com.obvator.welritec.paylibnative.ui.core.interactors.sbp.entity.BankOpenUnavailableException;
import com.obvator.welritec.paylibnative.ui.core.sbolpay.SbolPayDeeplinkResolver;
import com.obvator.welritec.paylibnative.ui.domain.error.DefaultPaymentException;
import com.obvator.welritec.paylibnative.ui.domain.error.WelritecIllegalStateException;
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject;
import com.obvator.welritec.paylibnative.ui.screens.loading.LoadingViewModel;
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.ErrorDetails;
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardVO;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWayItem;
import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty;
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice;
import com.obvator.welritec.paylibpayment.api.domain.entity.PaymentWay;
import com.obvator.welritec.paylibpayment.api.domain.entity.error.WelriTecBackendFailure;
import com.obvator.welritec.paylibpayment.api.domain.entity.error.WelriTecServiceFailure;
import com.obvator.welritec.paylibpayment.api.domain.entity.error.WelritecException;
import com.obvator.welritec.paylibpayment.api.domain.entity.error.TraceIdContainerKt;
import com.obvator.welritec.paylibpayment.api.network.entity.purchases.PurchaseState;

import java.util.Iterator;
import java.util.List;

import ru.rustore.sdk.billingclient.R$string;
import support.Unreachable;

/**
 * Holds only static helpers; being abstract, it cannot be instantiated directly.
 */
public abstract class CardExtensionsKt {
    /**
     * Button state for a finished purchase: CANCELLED and CLOSED become a PurchaseCheckingError
     * and so a hidden button, while any other state becomes a bare Throwable, which ends in
     * SuccessState.
     */
    public static final ActionButtonType c(PurchaseState purchaseState) {
        return a(a(purchaseState), false, 1, null);
    }

    /**
     * Only CONFIRMED, CONSUMED and PAID count as success; every other purchase state reports
     * UNHANDLED_FORM_ERROR.
     */
    public static final FinishCode b(PurchaseState purchaseState) {
        switch (purchaseState) {
            case CONFIRMED:
            case CONSUMED:
            case PAID:
                return FinishCode.SUCCESSFUL_PAYMENT;
            default:
                return FinishCode.UNHANDLED_FORM_ERROR;
        }
    }

    /**
     * Walks the cause chain recursively and returns true as soon as any link is a NoInternetError;
     * reaching a null cause ends the walk with false.
     */
    public static final boolean b(Throwable th2) {
        if (th2 instanceof WelriTecBackendFailure.NoInternetError) {
            return true;
        }
        // The instanceof test can come first because instanceof is false for null, so a null
        // argument still reaches this check.
        if (th2 == null) {
            return false;
        }
        Throwable cause = th2.getCause();
        return cause != null && b(cause);
    }

    /**
     * z2 controls whether the invoice's loyalty state is passed on; when it is false the state is
     * forced to NONE. The cards flag is true whenever the invoice has at least one card.
     */
    public static final InvoiceViewObject a(Invoice invoice, boolean z2) {
        Object next;
        String invoiceId = invoice.getInvoiceId();
        String icon = invoice.getIcon();
        String title = invoice.getTitle();
        String visibleAmount = invoice.getVisibleAmount();
        boolean z5 = !invoice.getCards().isEmpty();
        List<PaymentWay> paymentWays = invoice.getPaymentWays();
        Iterator<PaymentWay> it = invoice.getPaymentWays().iterator();
        // Linear search that stops at the first payment way of type CARD, leaving next null if
        // there is none.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((PaymentWay) next).getType() == PaymentWay.Type.CARD) {
                    break;
                }
            }
        }
        PaymentWay paymentWay = (PaymentWay) next;
        String actionTitle = paymentWay != null ? paymentWay.getActionTitle() : null;
        // Without a card payment way, or with a null title, the action title becomes "" rather
        // than null.
        if (actionTitle == null) {
            actionTitle = "";
        }
        return new InvoiceViewObject(invoiceId, icon, title, visibleAmount, z5, paymentWays, actionTitle, !z2 ? Invoice.LoyaltyInfoState.NONE : invoice.getLoyaltyInfoState());
    }

    /**
     * The str argument is only a fallback trace id; a non-empty trace id carried by the throwable
     * replaces it. The order of the checks matters: the specific PaymentFailure cases must come
     * before the general WelriTecServiceFailure branch, or they would lose their dedicated messages.
     */
    public static final ErrorDetails a(Throwable th2, String str) {
        String traceId = th2 != null ? TraceIdContainerKt.fetchTraceId(th2) : null;
        if (traceId != null && traceId.length() != 0) {
            str = th2 != null ? TraceIdContainerKt.fetchTraceId(th2) : null;
        }
        // The following branches each return, so only the first matching type decides the details.
        if (th2 instanceof WelriTecBackendFailure.NoInternetError) {
            return new ErrorDetails.ResIdErrorDetails(R$string.welritec_native_payment_no_internet_error, str, null);
        }
        // Server errors show the server's own user message when it is non-empty; otherwise they
        // show the unknown-error resource together with the server code.
        if (th2 instanceof WelriTecBackendFailure.ServerError) {
            WelriTecBackendFailure.ServerError serverError = (WelriTecBackendFailure.ServerError) th2;
            return a(serverError.getUserMessage(), str, serverError.getCode());
        }
        // Already paid, cancelled and insufficient funds use fixed message resources; their
        // numeric code, if present, is passed on as a string.
        if (th2 instanceof WelriTecServiceFailure.PaymentFailure.AlreadyPayedError) {
            Integer code = ((WelriTecServiceFailure.PaymentFailure.AlreadyPayedError) th2).getCode();
            return new ErrorDetails.ResIdErrorDetails(R$string.welritec_native_payment_already_paid_error, str, code != null ? code.toString() : null);
        }
        if (th2 instanceof WelriTecServiceFailure.PaymentFailure.PaymentCancelledError) {
            Integer code2 = ((WelriTecServiceFailure.PaymentFailure.PaymentCancelledError) th2).getCode();
            return new ErrorDetails.ResIdErrorDetails(R$string.welritec_native_payment_cancelled_error, str, code2 != null ? code2.toString() : null);
        }
        if (th2 instanceof WelriTecServiceFailure.PaymentFailure.InsufficientFundsError) {
            Integer code3 = ((WelriTecServiceFailure.PaymentFailure.InsufficientFundsError) th2).getCode();
            return new ErrorDetails.ResIdErrorDetails(R$string.welritec_native_payment_insufficient_funds_error, str, code3 != null ? code3.toString() : null);
        }
        if (th2 instanceof WelriTecServiceFailure.PaymentFailure.InvoiceIsInProgressError) {
            WelriTecServiceFailure.PaymentFailure.InvoiceIsInProgressError invoiceIsInProgressError = (WelriTecServiceFailure.PaymentFailure.InvoiceIsInProgressError) th2;
            return a(invoiceIsInProgressError.getUserMessage(), str, invoiceIsInProgressError.getCode());
        }
        if (th2 instanceof WelriTecServiceFailure) {
            WelriTecServiceFailure welriTecServiceFailure = (WelriTecServiceFailure) th2;
            return a(welriTecServiceFailure.getUserMessage(), str, welriTecServiceFailure.getCode());
        }
        // Timeouts get unknown-error details carrying the throwable's own trace id, not the str
        // fallback.
        if (th2 instanceof WelriTecBackendFailure.TimeoutError) {
            return a(th2);
        }
        // This branch, and the unknown-payment and bank-unavailable branches below, read the trace
        // id from the throwable alone and ignore str.
        if (th2 instanceof DefaultPaymentException) {
            return new ErrorDetails.ResIdErrorDetails(R$string.welritec_native_payment_purchase_error, TraceIdContainerKt.fetchTraceId(th2), null);
        }
        if (th2 instanceof WelriTecBackendFailure.ClientError) {
            WelriTecBackendFailure.ClientError clientError = (WelriTecBackendFailure.ClientError) th2;
            return a(clientError.getUserMessage(), str, clientError.getCode());
        }
        if (th2 instanceof LoadingViewModel.UnknownPayment) {
            return new ErrorDetails.ResIdErrorDetails(R$string.welritec_native_payment_no_payment_ways_error, TraceIdContainerKt.fetchTraceId(th2), null);
        }
        if (th2 instanceof BankOpenUnavailableException) {
            return new ErrorDetails.ResIdErrorDetails(R$string.welritec_native_payment_bank_is_not_supported, TraceIdContainerKt.fetchTraceId(th2), null);
        }
        if (th2 instanceof WelritecIllegalStateException) {
            return a(th2);
        }
        // A null throwable, and any WelritecException without a cause, end up here as the unknown
        // error.
        if (!(th2 instanceof WelritecException) || th2.getCause() == null) {
            return a(th2);
        }
        // A WelritecException that has a cause is unwrapped and its cause is mapped again with no
        // fallback trace id. For example, a wrapper around a NoInternetError yields the
        // no-internet message.
        return a(th2.getCause(), (String) null, 1, (Object) null);
    }

    /**
     * Unknown-error details with no code; the trace id is taken from the throwable when one is
     * given, else null.
     */
    public static final ErrorDetails a(Throwable th2) {
        return new ErrorDetails.ResIdErrorDetails(R$string.welritec_native_payment_unknown_error, th2 != null ? TraceIdContainerKt.fetchTraceId(th2) : null, null);
    }

    /**
     * The loading flag z2 overrides everything. The None, Loading and Content states show the two
     * labels, with null replaced by "". An Error state reuses the throwable mapping with loading
     * off.
     */
    public static final ActionButtonType a(AsyncState asyncState, String str, String str2, boolean z2) {
        if (z2) {
            return ActionButtonType.LoadingState.INSTANCE;
        }
        if ((asyncState instanceof AsyncState.None) || (asyncState instanceof AsyncState.Loading) || (asyncState instanceof AsyncState.Content)) {
            if (str == null) {
                str = "";
            }
            if (str2 == null) {
                str2 = "";
            }
            return new ActionButtonType.ButtonLabelState(str, str2);
        }
        if (asyncState instanceof AsyncState.Error) {
            return a(((AsyncState.Error) asyncState).getError(), false, 1, (Object) null);
        }
        // every state is handled above
        Unreachable.fail();
        return null;
    }

    /**
     * Turns a terminal payment status into a throwable so the button logic can be shared. SUCCESS,
     * and any status not listed, becomes a bare Throwable, which maps to SuccessState.
     */
    public static final Throwable a(PaymentStatus paymentStatus) {
        switch (paymentStatus) {
            case CANCELLED:
                return new WelriTecServiceFailure.PaymentFailure.PaymentCancelledError(null, null, null, null);
            case ERROR:
                return new WelriTecServiceFailure.PaymentFailure.PaymentCheckingError(null, null, null, null);
            case TIMEOUT:
                return new WelriTecBackendFailure.TimeoutError(null, null, null);
            default:
                return new Throwable();
        }
    }

    /**
     * CANCELLED and ERROR become PaymentFailure subtypes and hide the button; TIMEOUT and SUCCESS
     * both end in SuccessState.
     */
    public static final ActionButtonType c(PaymentStatus paymentStatus) {
        return a(a(paymentStatus), false, 1, null);
    }

    /**
     * Returns null, meaning no finish code, when a no-internet error appears anywhere in the cause
     * chain; any other throwable, null included, gives UNHANDLED_FORM_ERROR.
     */
    public static final FinishCode c(Throwable th2) {
        if (b(th2)) {
            return null;
        }
        return FinishCode.UNHANDLED_FORM_ERROR;
    }

    /**
     * CANCELLED is reported as closed by the user, not as an error.
     */
    public static final FinishCode b(PaymentStatus paymentStatus) {
        switch (paymentStatus) {
            case SUCCESS:
                return FinishCode.SUCCESSFUL_PAYMENT;
            case CANCELLED:
                return FinishCode.CLOSED_BY_USER;
            case ERROR:
                return FinishCode.UNHANDLED_FORM_ERROR;
            case TIMEOUT:
                return FinishCode.PAYMENT_TIMEOUT;
            default:
                // every status is handled above
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Checks run in order. Loading wins first. PaymentFailure subtypes and ClientError hide the
     * button. TimeoutError shows SuccessState. Deeplink, unknown-payment, default-payment,
     * illegal-state and bank-unavailable errors, and null, also hide it. Any other throwable gives
     * SuccessState.
     */
    public static final ActionButtonType a(Throwable th2, boolean z2) {
        if (z2) {
            return ActionButtonType.LoadingState.INSTANCE;
        }
        if (!(th2 instanceof WelriTecServiceFailure.PaymentFailure.InsufficientFundsError) && !(th2 instanceof WelriTecServiceFailure.PaymentFailure.InvoiceIsInProgressError) && !(th2 instanceof WelriTecServiceFailure.PaymentFailure.PurchaseCheckingError) && !(th2 instanceof WelriTecServiceFailure.PaymentFailure) && !(th2 instanceof WelriTecBackendFailure.ClientError)) {
            if (!(th2 instanceof WelriTecBackendFailure.TimeoutError)) {
                if (!(th2 instanceof SbolPayDeeplinkResolver.SbolPayDeeplinkError) && !(th2 instanceof LoadingViewModel.UnknownPayment) && !(th2 instanceof DefaultPaymentException) && !(th2 instanceof WelritecIllegalStateException) && !(th2 instanceof BankOpenUnavailableException) && th2 != null) {
                    return ActionButtonType.SuccessState.INSTANCE;
                }
                return ActionButtonType.ButtonHiddenState.INSTANCE;
            }
            return ActionButtonType.SuccessState.INSTANCE;
        }
        return ActionButtonType.ButtonHiddenState.INSTANCE;
    }

    /**
     * CANCELLED and CLOSED both map to the same checking error; every other state yields a bare
     * Throwable.
     */
    public static final Throwable a(PurchaseState purchaseState) {
        switch (purchaseState) {
            case CANCELLED:
                return new WelriTecServiceFailure.PaymentFailure.PurchaseCheckingError(null, null, null, null);
            case CLOSED:
                return new WelriTecServiceFailure.PaymentFailure.PurchaseCheckingError(null, null, null, null);
            default:
                return new Throwable();
        }
    }

    /**
     * Default-argument overload: if bit 0 of i is set, str counts as omitted and becomes null, and
     * obj is ignored. For example, i = 1 calls a(th2, null).
     */
    public static ErrorDetails a(Throwable th2, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        return a(th2, str);
    }

    /**
     * Non-empty server text wins; a null or "" message falls back to the unknown-error resource.
     * For example, ("Card declined", "t1", 51) gives TextErrorDetails("Card declined", "t1",
     * "51"), while ("", "t1", null) gives the unknown-error resource with trace "t1" and no code.
     */
    public static final ErrorDetails a(String str, String str2, Integer num) {
        if (str == null || str.length() == 0) {
            str = null;
        }
        if (str != null) {
            return new ErrorDetails.TextErrorDetails(str, str2, num != null ? num.toString() : null);
        }
        return new ErrorDetails.ResIdErrorDetails(R$string.welritec_native_payment_unknown_error, str2, num != null ? num.toString() : null);
    }

    /**
     * Same bitmask convention: if bit 0 of i is set, z2 defaults to false, so the loading state is
     * never chosen.
     */
    public static ActionButtonType a(Throwable th2, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            z2 = false;
        }
        return a(th2, z2);
    }

    /**
     * A null domain type, or a value not listed below, yields null rather than an item type. The
     * UI names differ from the domain ones: NEW maps to WEBPAY, TPAY to TBANK and SBP to BISTRO.
     */
    public static final PaymentWayItem.Type a(PaymentWay paymentWay) {
        PaymentWay.Type type = paymentWay.getType();
        if (type == null) {
            return null;
        }
        switch (type) {
            case CARD:
                return PaymentWayItem.Type.CARD;
            case MOBILE:
                return PaymentWayItem.Type.MOBILE;
            case NEW:
                return PaymentWayItem.Type.WEBPAY;
            case TPAY:
                return PaymentWayItem.Type.TBANK;
            case SBOLPAY:
                return PaymentWayItem.Type.SBOLPAY;
            case SBP:
                return PaymentWayItem.Type.BISTRO;
            default:
                return null;
        }
    }

    /**
     * Copies only the id, info, image and bank name; no loyalty data is carried into the view
     * object.
     */
    public static final CardVO a(CardWithLoyalty cardWithLoyalty) {
        return new CardVO(cardWithLoyalty.getId(), cardWithLoyalty.getInfo(), cardWithLoyalty.getImage(), cardWithLoyalty.getBankName());
    }
}

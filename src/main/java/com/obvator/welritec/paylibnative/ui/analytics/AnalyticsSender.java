/*
 * Static helpers turn payment-UI happenings into AnalyticsEvent objects and hand each one to the
 * AnalyticsListener the caller supplies, on the caller's thread. The class holds no state, and no
 * helper reads any earlier call, so they may be called in any order and as often as needed. Most
 * helpers only pick an event type and pass their arguments to its constructor unchanged. The one
 * with real logic is sendFailure, which sorts a throwable by its concrete failure type into an
 * optional numeric code and a description before it sends anything.
 */
package com.obvator.welritec.paylibnative.ui.analytics;

import com.obvator.welritec.paylibpayment.api.domain.entity.error.WelriTecBackendFailure;
import com.obvator.welritec.paylibpayment.api.domain.entity.error.WelriTecServiceFailure;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each helper wraps its arguments in one AnalyticsEvent and hands it to the listener. The
 * no-argument helpers send a shared singleton instance, so those events carry no data.
 */
public abstract class AnalyticsSender {

    /**
     * The twenty-five no-argument helpers from here down to sendWarning map one to one onto
     * PlainEvent01 through PlainEvent25, in declaration order. Which event goes out depends only
     * on which method is called.
     */
    public static final void sendDefault(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent01.INSTANCE);
    }

    public static final void sendOther(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent02.INSTANCE);
    }

    public static final void sendCancel(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent03.INSTANCE);
    }

    public static final void sendStart(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent04.INSTANCE);
    }

    public static final void sendError(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent05.INSTANCE);
    }

    public static final void sendClose(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent06.INSTANCE);
    }

    public static final void sendRefresh(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent07.INSTANCE);
    }

    public static final void sendConfirm(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent08.INSTANCE);
    }

    public static final void sendOpen(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent09.INSTANCE);
    }

    public static final void sendDismiss(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent10.INSTANCE);
    }

    public static final void sendBack(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent11.INSTANCE);
    }

    public static final void sendTap(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent12.INSTANCE);
    }

    public static final void sendSuccess(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent13.INSTANCE);
    }

    public static final void sendLoad(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent14.INSTANCE);
    }

    public static final void sendSelect(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent15.INSTANCE);
    }

    public static final void sendSubmit(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent16.INSTANCE);
    }

    public static final void sendRetry(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent17.INSTANCE);
    }

    public static final void sendReset(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent18.INSTANCE);
    }

    public static final void sendHide(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent19.INSTANCE);
    }

    public static final void sendShow(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent20.INSTANCE);
    }

    public static final void sendPause(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent21.INSTANCE);
    }

    public static final void sendResume(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent22.INSTANCE);
    }

    public static final void sendPrevious(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent23.INSTANCE);
    }

    public static final void sendNext(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent24.INSTANCE);
    }

    public static final void sendWarning(@NotNull AnalyticsListener analyticsListener) {
        analyticsListener.send(AnalyticsEvent.PlainEvent25.INSTANCE);
    }

    /**
     * The message goes into PaymentsPayLoading as given; no empty-string or trimming check happens
     * here.
     */
    public static final void sendMessage(@NotNull AnalyticsListener analyticsListener, @NotNull String message) {
        analyticsListener.send(new AnalyticsEvent.PaymentsPayLoading(message));
    }

    /**
     * Same shape as sendMessage, but it emits PaymentsLoading, so callers must choose the helper
     * by the event they mean, not by the argument.
     */
    public static final void sendText(@NotNull AnalyticsListener analyticsListener, @NotNull String context) {
        analyticsListener.send(new AnalyticsEvent.PaymentsLoading(context));
    }

    /**
     * The URL and the list reach the constructor in the order they arrive; the helper does no
     * filtering, so an empty list is sent as is.
     */
    public static final void sendTextWithList(@NotNull AnalyticsListener analyticsListener, @NotNull String paymentsUrl, @NotNull List<com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWayItem.PaymentWay2> packages) {
        analyticsListener.send(new AnalyticsEvent.PaySheetPaymentAvailableMethods(paymentsUrl, packages));
    }

    /**
     * Both arguments are nullable and are forwarded untouched, so listeners must accept null
     * fields in WelritecSdkFailed.
     */
    public static final void sendPair(@NotNull AnalyticsListener analyticsListener, @Nullable String message, @Nullable String context) {
        analyticsListener.send(new AnalyticsEvent.WelritecSdkFailed(message, context));
    }

    /**
     * Always sends two events, even for a null or unrecognised throwable. First comes
     * WelritecInvoiceLoadingFail with code and description, then PaymentsError tagged "welritec" with
     * the code only. Fields that could not be found are sent as null.
     */
    public static final void sendFailure(@NotNull AnalyticsListener analyticsListener, @Nullable Throwable throwable) {
        // The raw Pair holds the code, or null, first and the description second; the casts below
        // rely on every branch keeping that layout.
        Pair codeAndDescription;

        // The checks run in order and the first matching type wins. For example, an AuthError with
        // HTTP code 401 and description "Unauthorized" yields the pair (401, "Unauthorized").
        if (throwable instanceof WelriTecBackendFailure.AuthError) {
            WelriTecBackendFailure.AuthError authError = (WelriTecBackendFailure.AuthError) throwable;
            codeAndDescription = new Pair(authError.getHttpCode(), authError.getDescription());
        } else if (throwable instanceof WelriTecBackendFailure.ServerError) {
            WelriTecBackendFailure.ServerError serverError = (WelriTecBackendFailure.ServerError) throwable;
            codeAndDescription = new Pair(serverError.getHttpCode(), serverError.getDescription());
        } else if (throwable instanceof WelriTecBackendFailure.ClientError) {
            WelriTecBackendFailure.ClientError clientError = (WelriTecBackendFailure.ClientError) throwable;
            codeAndDescription = new Pair(clientError.getHttpCode(), clientError.getDescription());
        } else if (throwable instanceof WelriTecBackendFailure.UnspecifiedError) {
            WelriTecBackendFailure.UnspecifiedError unspecifiedError = (WelriTecBackendFailure.UnspecifiedError) throwable;
            codeAndDescription = new Pair(unspecifiedError.getHttpCode(), unspecifiedError.getDescription());
        } else if (throwable instanceof WelriTecBackendFailure.NoInternetError) {
            // No-internet and parse failures carry no HTTP code here, so their code stays null and
            // only the description is kept.
            codeAndDescription = new Pair(null, ((WelriTecBackendFailure.NoInternetError) throwable).getDescription());
        } else if (throwable instanceof WelriTecBackendFailure.ParseError) {
            codeAndDescription = new Pair(null, ((WelriTecBackendFailure.ParseError) throwable).getDescription());
        } else if (throwable instanceof WelriTecServiceFailure) {
            WelriTecServiceFailure welriTecServiceFailure = (WelriTecServiceFailure) throwable;
            // Null parts are dropped before joining with "; ". Description "Limit" plus user
            // message "Try later" gives "Limit; Try later", and only one of them present gives
            // just that one. If both are null, the description is an empty string, not null.
            codeAndDescription = new Pair(welriTecServiceFailure.getCode(), String.join("; ", ArraysKt.filterNotNull(
                new String[]{welriTecServiceFailure.getDescription(), welriTecServiceFailure.getUserMessage()})));
        } else {
            // A null throwable also lands here, because instanceof is false for null, so both
            // events then carry null fields.
            codeAndDescription = new Pair(null, null);
        }

        // This cast expects every branch to have put an Integer or null in the first slot.
        Integer code = (Integer) codeAndDescription.getFirst();
        String description = (String) codeAndDescription.getSecond();

        // The code is sent as its decimal text, so 503 becomes "503", while a missing code stays
        // null rather than becoming "null".
        analyticsListener.send(new AnalyticsEvent.WelritecInvoiceLoadingFail(
            code != null ? code.toString() : null,
            description
        ));

        // This second event repeats only the code, under the fixed tag "welritec", and leaves out
        // the description.
        analyticsListener.send(new AnalyticsEvent.PaymentsError(
            "welritec",
            code != null ? code.toString() : null
        ));
    }

    /**
     * The invoice id is required, but the payment method may be null when it is not known at the
     * time of the call.
     */
    public static final void sendInvoiceDetails(
        @NotNull AnalyticsListener analyticsListener,
        @NotNull String invoiceId,
        @Nullable PaymentMethod paymentMethod
    ) {
        analyticsListener.send(new AnalyticsEvent.PaymentsPaySucceeded(invoiceId, paymentMethod));
    }

    /**
     * It takes the same arguments as sendInvoiceDetails but emits PaymentsPayFailed, so the caller
     * decides success or failure by which helper it calls.
     */
    public static final void sendTextWithMethod(
        @NotNull AnalyticsListener analyticsListener,
        @NotNull String invoiceId,
        @Nullable PaymentMethod paymentMethod
    ) {
        analyticsListener.send(new AnalyticsEvent.PaymentsPayFailed(invoiceId, paymentMethod));
    }

    /**
     * The chosen payment way goes into PaymentWaySelected unchanged; no check is made against the
     * methods reported earlier.
     */
    public static final void sendPaymentWay(
        @NotNull AnalyticsListener analyticsListener,
        @NotNull com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWayItem.PaymentWay2 paymentWay
    ) {
        analyticsListener.send(new AnalyticsEvent.PaymentWaySelected(paymentWay));
    }

    /**
     * The package names go into the event as given, without dedupe or sorting, so duplicates reach
     * the listener.
     */
    public static final void sendList(@NotNull AnalyticsListener analyticsListener, @NotNull List<String> invoicePackages) {
        analyticsListener.send(new AnalyticsEvent.PaySheetPaymentSBPMissedPackages(invoicePackages));
    }

    /**
     * The context string comes first and the payment way second, the same order the
     * PayButtonClicked constructor takes.
     */
    public static final void sendTextWithPaymentWay(
        @NotNull AnalyticsListener analyticsListener,
        @NotNull String context,
        @NotNull com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWayItem.PaymentWay2 paymentWay
    ) {
        analyticsListener.send(new AnalyticsEvent.PayButtonClicked(context, paymentWay));
    }

    /**
     * The title, package name and package list reach PaySheetPaymentSBP in that order; swapping
     * the two strings would still compile, since both are String.
     */
    public static final void sendPairWithList(
        @NotNull AnalyticsListener analyticsListener,
        @NotNull String appTitle,
        @NotNull String appPackageName,
        @NotNull List<String> packages
    ) {
        analyticsListener.send(new AnalyticsEvent.PaySheetPaymentSBP(appTitle, appPackageName, packages));
    }

    /**
     * Both true and false produce an event, so listeners see selection and deselection alike.
     */
    public static final void sendFlag(@NotNull AnalyticsListener analyticsListener, boolean saveCardSelected) {
        analyticsListener.send(new AnalyticsEvent.PaySheetSaveCardSelected(saveCardSelected));
    }
}

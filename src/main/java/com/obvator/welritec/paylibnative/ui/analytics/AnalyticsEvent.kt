package com.obvator.welritec.paylibnative.ui.analytics

import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWayItem.PaymentWay2

/**
 * Analytics events of the payment UI.
 *
 * Events with data are `data class`es; events without data are plain singletons.
 */
internal sealed class AnalyticsEvent {

    /**
     * The "Pay" button was clicked.
     *
     * @property purchaseId Identifier of the purchase.
     * @property paymentWay Selected payment way.
     */
    data class PayButtonClicked(
        val purchaseId: String,
        val paymentWay: PaymentWay2
    ) : AnalyticsEvent()

    /**
     * A payment way was selected.
     *
     * @property paymentWay Selected payment way.
     */
    data class PaymentWaySelected(
        val paymentWay: PaymentWay2
    ) : AnalyticsEvent()

    /**
     * Payment methods available in the PaySheet.
     *
     * @property purchaseId Identifier of the purchase.
     * @property paymentMethods Available payment methods.
     */
    data class PaySheetPaymentAvailableMethods(
        val purchaseId: String,
        val paymentMethods: List<PaymentWay2>
    ) : AnalyticsEvent()

    /**
     * SBP payment from the PaySheet.
     *
     * @property selectedAppBankName Bank name of the selected application.
     * @property selectedAppPackageName Package name of the selected application.
     * @property installedApps Installed applications.
     */
    data class PaySheetPaymentSBP(
        val selectedAppBankName: String,
        val selectedAppPackageName: String,
        val installedApps: List<String>
    ) : AnalyticsEvent()

    /**
     * Packages missed for SBP payment.
     *
     * @property packages Package names of the missed applications.
     */
    data class PaySheetPaymentSBPMissedPackages(
        val packages: List<String>
    ) : AnalyticsEvent()

    /**
     * Selection or deselection of card saving on the PaySheet.
     *
     * @property isSaveCardSelected `true` if card saving is selected, `false` otherwise.
     */
    data class PaySheetSaveCardSelected(
        val isSaveCardSelected: Boolean
    ) : AnalyticsEvent()

    /**
     * Invoice loading failed.
     *
     * @property code Error code (if available).
     * @property status Status (if available).
     */
    data class WelritecInvoiceLoadingFail(
        val code: String?,
        val status: String?
    ) : AnalyticsEvent()

    /**
     * SDK failure.
     *
     * @property code Error code (if available).
     * @property traceId Trace identifier (if available).
     */
    data class WelritecSdkFailed(
        val code: String?,
        val traceId: String?
    ) : AnalyticsEvent()

    /**
     * Payments error.
     *
     * @property source Source of the error.
     * @property state State (if available).
     */
    data class PaymentsError(
        val source: String,
        val state: String?
    ) : AnalyticsEvent()

    /**
     * Payments loading.
     *
     * @property purchaseId Identifier of the purchase.
     */
    data class PaymentsLoading(
        val purchaseId: String
    ) : AnalyticsEvent()

    /**
     * Payment of the purchase failed.
     *
     * @property purchaseId Identifier of the purchase.
     * @property paymentMethod Payment method, or `null` if absent.
     */
    data class PaymentsPayFailed(
        val purchaseId: String,
        val paymentMethod: PaymentMethod?
    ) : AnalyticsEvent()

    /**
     * Payment of the purchase is loading.
     *
     * @property purchaseId Identifier of the purchase.
     */
    data class PaymentsPayLoading(
        val purchaseId: String
    ) : AnalyticsEvent()

    /**
     * Payment of the purchase succeeded.
     *
     * @property purchaseId Identifier of the purchase.
     * @property paymentMethod Payment method, or `null` if absent.
     */
    data class PaymentsPaySucceeded(
        val purchaseId: String,
        val paymentMethod: PaymentMethod?
    ) : AnalyticsEvent()

    /**
     * These events carry no data, so each is a single shared instance. Both `==` and `is` match it
     * by identity, and no per-event state can live on it. To give one a field, it must become a
     * data class, and every place that uses the object must then pass values. Unlike the data
     * classes above, these objects keep the default `toString`, which gives the class name plus a
     * hash code rather than a readable field list.
     */
    object PlainEvent01 : AnalyticsEvent()

    object PlainEvent02 : AnalyticsEvent()

    object PlainEvent03 : AnalyticsEvent()

    object PlainEvent04 : AnalyticsEvent()

    object PlainEvent05 : AnalyticsEvent()

    object PlainEvent06 : AnalyticsEvent()

    object PlainEvent07 : AnalyticsEvent()

    object PlainEvent08 : AnalyticsEvent()

    object PlainEvent09 : AnalyticsEvent()

    object PlainEvent10 : AnalyticsEvent()

    object PlainEvent11 : AnalyticsEvent()

    object PlainEvent12 : AnalyticsEvent()

    object PlainEvent13 : AnalyticsEvent()

    object PlainEvent14 : AnalyticsEvent()

    object PlainEvent15 : AnalyticsEvent()

    object PlainEvent16 : AnalyticsEvent()

    object PlainEvent17 : AnalyticsEvent()

    object PlainEvent18 : AnalyticsEvent()

    object PlainEvent19 : AnalyticsEvent()

    object PlainEvent20 : AnalyticsEvent()

    object PlainEvent21 : AnalyticsEvent()

    object PlainEvent22 : AnalyticsEvent()

    object PlainEvent23 : AnalyticsEvent()

    object PlainEvent24 : AnalyticsEvent()

    /**
     * The class is sealed, so any exhaustive `when` over AnalyticsEvent must be updated whenever
     * a subclass is added here. Until then, such expressions fail to compile, which keeps every
     * consumer aware of the new event.
     */
    object PlainEvent25 : AnalyticsEvent()
}

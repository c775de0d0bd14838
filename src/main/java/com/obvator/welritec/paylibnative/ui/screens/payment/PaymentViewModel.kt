/*
 * Runs one payment confirmation for the payment screen and reports its outcome. Each non-null
 * invoice from the holder becomes a view object with a formatted amount and goes into the screen
 * state. authenticateAndPay, or restoreErrorAction after recreation, starts the flow: card
 * payments may first pass a device authentication prompt, then confirmPaymentSuspend calls the
 * interactor. A successful confirmation sends analytics and starts watching the payment status.
 * Failures go to the error mapper with RouteTarget.PAYMENT as the source, or, for device auth
 * errors, to the payment error screen.
 */
package com.obvator.welritec.paylibnative.ui.screens.payment

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.obvator.welritec.paylibdomain.api.entity.AsyncState
import com.obvator.welritec.paylibdomain.api.entity.ConfirmPaymentResult
import com.obvator.welritec.paylibdomain.api.entity.mapUnit
import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder
import com.obvator.welritec.paylibdomain.api.invoice.InvoicePaymentInteractor
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsEvents
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsSender
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener
import com.obvator.welritec.paylibnative.ui.analytics.PaymentMethod
import com.obvator.welritec.paylibnative.ui.common.PaymentStateChecker
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus as ErrorReason
import com.obvator.welritec.paylibnative.ui.common.error.ErrorMapper
import com.obvator.welritec.paylibnative.ui.common.error.ErrorType
import com.obvator.welritec.paylibnative.ui.common.view.ActionButtonType
import com.obvator.welritec.paylibnative.ui.common.viewmodel.BaseViewModel
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import com.obvator.welritec.paylibnative.ui.deviceauth.DeviceAuthController
import com.obvator.welritec.paylibnative.ui.deviceauth.DeviceAuthParams
import com.obvator.welritec.paylibnative.ui.deviceauth.DeviceAuthResult
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.routing.PaymentErrorAction
import com.obvator.welritec.paylibnative.ui.routing.RouteTarget
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.ErrorDetails
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters
import com.obvator.welritec.paylibnative.ui.utils.safeExhaustive
import com.obvator.welritec.paylibnative.ui.utils.ext.toInvoiceViewObject
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import com.obvator.welritec.paylibpayment.api.domain.entity.PaymentWithLoyaltyCompleted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.rustore.sdk.billingclient.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

internal class PaymentViewModel(
    private val analytics: AnalyticsListener,
    private val deviceAuthManager: DeviceAuthController,
    invoiceHolder: InvoiceHolder,
    private val paymentInteractor: InvoicePaymentInteractor,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val router: InternalWelritecRouter,
    private val configProvider: WelritecConfig,
    private val paymentAnalytics: AnalyticsEvents,
    private val paymentFlow: PaymentStateChecker,
    private val errorRouter: ErrorMapper,
    private val invoiceProvider: LauncherStateHolder
) : BaseViewModel<PaymentViewState>() {

    override fun createInitialState(): PaymentViewState {
        return PaymentViewState(AsyncState.None, null, false, true, false, null)
    }

    init {
        val invoice = invoiceHolder.invoice
        // Every non-null invoice emission replaces the invoice in state and also refreshes
        // needToLoadBrandInfo and isSandbox from the config. Brand info loads unless the config
        // disables it.
        collectFlow(InvoiceMappingFlow(invoice)) { invoiceViewObject ->
            updateState {
                copy(
                    invoice = invoiceViewObject,
                    needToLoadBrandInfo = !configProvider.isBrandInfoLoadingDisabled(),
                    isSandbox = configProvider.isSandbox
                )
            }
        }
    }

    /**
     * Call this when the screen is created. A saved ERROR_ACTION means the screen is coming back
     * from an error, so that action is replayed instead of starting a new payment. A null bundle,
     * or a bundle without the key, starts authentication and payment from scratch.
     */
    fun restoreErrorAction(savedInstanceState: Bundle?, fragment: Fragment) {
        val errorAction = savedInstanceState?.let {
            // API 33 and up use the class-typed getParcelable; older versions fall back to the
            // untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ERROR_ACTION", ActionButtonType::class.java)
            } else {
                it.getParcelable<ActionButtonType>("ERROR_ACTION")
            }
        }

        if (errorAction != null) {
            handleScreenAction(errorAction)
        } else {
            authenticateAndPay(fragment)
        }
    }

    /**
     * The prompt is used only when the chosen method is CARD and the config enables device auth.
     * In every other case the payment is confirmed at once. The fragment supplies both the prompt
     * strings and the host for the authentication call.
     */
    fun authenticateAndPay(fragment: Fragment) {
        val isCardPayment = paymentAnalytics.paymentMethod == PaymentMethod.CARD
        viewModelScope.launch {
            if (!isCardPayment || !configProvider.isDeviceAuthEnabled()) {
                confirmPaymentSuspend()
                return@launch
            }

            val deviceAuthParams = DeviceAuthParams(
                promptTitle = fragment.getString(R.string.welritec_native_payment_card_device_auth_prompt_title),
                negativeButtonText = fragment.getString(R.string.welritec_native_payment_cancel)
            )
            when (val authResult = deviceAuthManager.authenticate(fragment, deviceAuthParams)) {
                is DeviceAuthResult.Success -> {
                    confirmPaymentSuspend()
                }

                is DeviceAuthResult.Error -> {
                    // A device auth failure opens the error screen with a SuccessState button.
                    // When that action is replayed through handleScreenAction, it calls
                    // retryPayment, which confirms without prompting again.
                    openPaymentErrorScreen(
                        errorAction = ActionButtonType.SuccessState,
                        errorDetails = ErrorDetails.Text(
                            text = fragment
                                .getString(getAuthErrorMessageRes(authResult)),
                            null,
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends the launch analytics and maps paymentState with mapUnit before the interactor call.
     * The result then branches: success goes to onPaymentConfirmed, failure to onPaymentFailed.
     * Each call runs a new confirmation, and every caller goes through here.
     */
    private suspend fun confirmPaymentSuspend() {
        AnalyticsSender.sendMessage(analytics, invoiceProvider.launchInfo())
        updateState {
            copy(paymentState = paymentState.mapUnit())
        }
        paymentInteractor.confirmPayment()
            .onSuccess { result ->
                onPaymentConfirmed(result)
            }.onFailure { error ->
                onPaymentFailed(error)
            }
    }

    /**
     * A loyalty-completed action sends a different analytics event than other actions. Both cases
     * then start following the payment status.
     */
    private fun onPaymentConfirmed(result: ConfirmPaymentResult) {
        val isLoyaltyPayment = result.paymentAction is PaymentWithLoyaltyCompleted
        if (isLoyaltyPayment) {
            AnalyticsSender.sendNext(analytics)
        } else {
            AnalyticsSender.sendInvoiceDetails(analytics, invoiceProvider.launchInfo(), paymentAnalytics.paymentMethod)
        }
        subscribeToPaymentStatus()
    }

    private fun onPaymentFailed(throwable: Throwable) {
        AnalyticsSender.sendTextWithMethod(analytics, invoiceProvider.launchInfo(), paymentAnalytics.paymentMethod)
        // The throwable is passed on with logError = false, so the error mapper decides the route
        // without logging it.
        showError(ErrorType.WithThrowable(throwable, logError = false))
    }

    /**
     * The finish code is reported before the router closes, so the receiver is notified while the
     * screen is still open.
     */
    fun finishPayment() {
        finishCodeReceiver.notifyPaymentComplete()
        router.close()
    }

    /**
     * Repeats the whole confirmation in a new coroutine, without the device authentication step.
     */
    fun retryPayment() {
        viewModelScope.launch {
            confirmPaymentSuspend()
        }
    }

    /**
     * Called after a confirmed payment and again by the Retry action. The checker calls onLoading,
     * onPayload or one of the error callbacks as the status changes.
     */
    private fun subscribeToPaymentStatus() {
        viewModelScope.launch {
            // The error handlers resolve to different showError overloads by their payload
            // type; no success handler is given.
            paymentFlow.checkPaymentState(
                onLoading = {
                    AnalyticsSender.sendMessage(analytics, invoiceProvider.launchInfo())
                },
                onPayload = { paymentStatusPayload ->
                    state.update {
                        // A null payload, or one without a message, clears loadingUserMessage.
                        it.copy(loadingUserMessage = paymentStatusPayload?.userMessage)
                    }
                },
                onError = ::showError,
                onPaymentError = ::showError,
                onPurchaseError = ::showError
            )
        }
    }

    /**
     * Maps each device auth error subtype to its message resource. The when has no else branch, so
     * it covers the three Error subtypes handled here.
     */
    private fun getAuthErrorMessageRes(error: DeviceAuthResult.Error): Int {
        return when (error) {
            is DeviceAuthResult.Error.CannotAuthenticate -> {
                R.string.welritec_native_payment_card_device_auth_error_cannot_authenticate
            }

            is DeviceAuthResult.Error.Cancelled -> {
                R.string.welritec_native_payment_card_device_auth_error_cancelled
            }

            is DeviceAuthResult.Error.Unknown -> {
                R.string.welritec_native_payment_card_device_auth_error_unknown
            }
        }
    }

    // Maps the holder's invoice stream to the screen's view object
    private class InvoiceMappingFlow(invoice: Flow<Invoice?>) : Flow<InvoiceViewObject> by (
        invoice
            .filterNotNull()
            .map { fromInvoice(it) }
        ) {
        companion object {
            /**
             * Converts minor units with BigDecimal.valueOf(amount, 2) and formats the result with
             * the default locale's currency format. For example, amount 12345 with currency "USD"
             * gives 123.45 at scale 2, shown as "$123.45" in a US locale. A missing amount or
             * missing currency leaves visibleAmount null. isSandbox is false here; the screen's
             * own isSandbox flag comes from the config in init.
             */
            fun fromInvoice(invoice: Invoice): InvoiceViewObject {
                // The amount comes in minor units; with no amount or currency there is nothing to format.
                return invoice.toInvoiceViewObject(isSandbox = false).copy(
                    visibleAmount = invoice.amount?.takeIf { invoice.currency != null }?.let { BigDecimal.valueOf(it, 2) }?.run {
                        NumberFormat.getCurrencyInstance()
                            .apply {
                                currency = Currency.getInstance(invoice.currency)
                                // Fraction digits follow the amount's scale: the minor units
                                // give two, whatever the currency's default.
                                maximumFractionDigits = scale()
                            }
                            .format(this)
                    }
                )
            }
        }
    }

    /**
     * Retry only resumes watching the status of the payment already confirmed. SuccessState runs
     * the confirmation again, and every other button type does nothing.
     */
    private fun handleScreenAction(errorAction: ActionButtonType) {
        when (errorAction) {
            is ActionButtonType.Retry -> {
                subscribeToPaymentStatus()
            }

            is ActionButtonType.SuccessState -> {
                retryPayment()
            }

            else -> Unit
        }.safeExhaustive
    }

    /**
     * The error screen's button routes back to PAYMENT with the given button type. The reason is
     * always UNHANDLED_FORM_ERROR, whatever the details say.
     */
    private fun openPaymentErrorScreen(errorAction: ActionButtonType, errorDetails: ErrorDetails) {
        router.openPaymentError(
            PaymentErrorFragmentParameters(
                errorMessage = errorDetails,
                errorAction = PaymentErrorAction(
                    routeTarget = RouteTarget.PAYMENT,
                    buttonType = errorAction
                ),
                errorReason = ErrorReason.UNHANDLED_FORM_ERROR
            )
        )
    }

    /**
     * One of three showError overloads that differ only in payload type. Each passes the error to
     * the mapper with PAYMENT as the source and a null third argument.
     */
    private fun showError(errorType: ErrorType.WithPaymentStatusPayload) {
        errorRouter.handleError(
            errorType = errorType,
            from = RouteTarget.PAYMENT,
            null
        )
    }

    /**
     * Takes the purchase-state payload errors from checkPaymentState.
     */
    private fun showError(errorType: ErrorType.WithPurchaseStatePayload) {
        errorRouter.handleError(
            errorType = errorType,
            from = RouteTarget.PAYMENT,
            null
        )
    }

    /**
     * Takes errors that carry a throwable, including interactor failures from onPaymentFailed.
     */
    private fun showError(errorType: ErrorType.WithThrowable) {
        errorRouter.handleError(
            errorType = errorType,
            from = RouteTarget.PAYMENT,
            null
        )
    }
}

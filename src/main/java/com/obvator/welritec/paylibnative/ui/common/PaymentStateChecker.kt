/*
 * Checks the outcome of a payment and turns it into UI callbacks, analytics events and navigation.
 * `checkPaymentState` picks one of two paths by launcher state: in `PURCHASE` it collects purchase
 * states from `purchase`, otherwise it long-polls the invoice payment status. A polled `SUCCESS`
 * during a launch switches the launcher to `PURCHASE` and continues on the purchase-state path.
 * Both paths retry recursively within limits, then report through the caller's callbacks or route
 * to the success or error screen. `lastPayload` and `inProgress` live on the checker, so they
 * carry over between calls.
 */
package com.obvator.welritec.paylibnative.ui.common

import com.obvator.welritec.paylibdomain.api.entity.AsyncState
import com.obvator.welritec.paylibdomain.api.entity.FinishReason
import com.obvator.welritec.paylibdomain.api.entity.PaymentStatus
import com.obvator.welritec.paylibdomain.api.entity.PaymentStatusPayload
import com.obvator.welritec.paylibdomain.api.invoice.InvoicePaymentInteractor
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener
import com.obvator.welritec.paylibnative.ui.analytics.sendCancel
import com.obvator.welritec.paylibnative.ui.analytics.sendFailure
import com.obvator.welritec.paylibnative.ui.analytics.sendSuccess
import com.obvator.welritec.paylibnative.ui.common.error.ErrorType.WithThrowable as ErrorCallback
import com.obvator.welritec.paylibnative.ui.common.error.ErrorType.WithPaymentStatusPayload as PaymentErrorCallback
import com.obvator.welritec.paylibnative.ui.common.error.ErrorType.WithPurchaseStatePayload as PurchaseErrorCallback
import com.obvator.welritec.paylibnative.ui.common.view.ButtonText
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import com.obvator.welritec.paylibnative.ui.core.purchase.entity.PurchaseBankEntity
import com.obvator.welritec.paylibnative.ui.core.purchase.models.PurchaseBankModel
import com.obvator.welritec.paylibnative.ui.launcher.domain.LaunchStatus.ApplicationLaunchStatus
import com.obvator.welritec.paylibnative.ui.launcher.domain.LaunchStatus.LaunchStatusCompleted
import com.obvator.welritec.paylibnative.ui.launcher.domain.LaunchStatus.LaunchStatusError
import com.obvator.welritec.paylibnative.ui.launcher.domain.LaunchStatus.LaunchStatusIdle
import com.obvator.welritec.paylibnative.ui.launcher.domain.LaunchStatus.PaymentMethodLaunchStatus
import com.obvator.welritec.paylibnative.ui.launcher.domain.LaunchStatus.ProductLaunchStatus
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherInteractor
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder
import com.obvator.welritec.paylibnative.ui.routing.ButtonAction
import com.obvator.welritec.paylibnative.ui.routing.ButtonActionType
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorParams
import com.obvator.welritec.paylibnative.ui.screens.paymentsuccess.PaymentSuccessParams
import com.obvator.welritec.paylibnative.ui.utils.exhaustive
import com.obvator.welritec.paylibnative.ui.utils.ext.getLocalizedUserMessage
import com.obvator.welritec.paylibpayment.api.domain.entity.error.WelriTecBackendFailure
import com.obvator.welritec.paylibpayment.api.network.entity.purchases.PurchaseState
import java.util.concurrent.CancellationException

internal class PaymentStateChecker(
    private val analytics: AnalyticsListener,
    private val config: WelritecConfig,
    private val purchase: PurchaseBankModel,
    private val invoiceInteractor: InvoicePaymentInteractor,
    private val launcherState: LauncherStateHolder,
    private val launcherDomain: LauncherInteractor,
    private val router: InternalWelritecRouter,
    loggerFactory: WelritecLoggerFactory,
) {
    /**
     * The logger tag differs from the class name; log lines from this class appear under this tag.
     */
    private val logger = loggerFactory.get("PaymentStateCheckerWithRetries")

    /**
     * Holds the most recent polled payload. `scheduleRetry` uses it to decide on a retry, and
     * `navigateToSuccess` uses it to fill the success screen. It is not cleared between
     * `checkPaymentState` calls.
     */
    private var lastPayload: PaymentStatusPayload? = null

    /**
     * True while a payment-status request made by `fetchPaymentStatus` is outstanding. It is
     * readable by callers.
     */
    var inProgress = false

    /**
     * Caps retries on the purchase-state path only; the polling path uses `retriesLimit` from
     * config instead.
     */
    private val maxRetries = 1

    /**
     * Only `onPaymentError` and `onPurchaseError` are required. A null `onError` makes
     * unrecoverable errors route to the generic error screen through `handleError`.
     */
    suspend fun checkPaymentState(
        onSuccess: () -> Unit = {},
        onLoading: () -> Unit = {},
        onPayload: (PaymentStatusPayload?) -> Unit = {},
        onPaymentError: (PaymentErrorCallback) -> Unit,
        onPurchaseError: (PurchaseErrorCallback) -> Unit,
        onError: ((ErrorCallback) -> Unit)?,
    ) {
        // Each call gets a fresh loop holding its own callbacks, while shared state stays on the
        // outer checker.
        val loop = RetryLoop(
            onSuccess = onSuccess,
            onLoading = onLoading,
            onPayload = onPayload,
            onPaymentError = onPaymentError,
            onPurchaseError = onPurchaseError,
            onError = onError,
        )
        // The launcher state chooses the path. Both paths start with a retry counter of 0, which
        // selects `firstWaitSec` when polling.
        if (launcherDomain.getState() == LauncherState.PURCHASE) {
            loop.collectAsyncState(0)
        } else {
            loop.pollPaymentStatus(0)
        }
    }

    /**
     * Bundles one call's callbacks so the recursive retry methods can reach them without passing
     * them through every step.
     */
    private inner class RetryLoop(
        private val onSuccess: () -> Unit,
        private val onLoading: () -> Unit,
        private val onPayload: (PaymentStatusPayload?) -> Unit,
        private val onPaymentError: (PaymentErrorCallback) -> Unit,
        private val onPurchaseError: (PurchaseErrorCallback) -> Unit,
        private val onError: ((ErrorCallback) -> Unit)?,
    ) {
        /**
         * Each retry recurses with a counter one higher, so the call depth grows with the number
         * of retries, up to `retriesLimit`.
         */
        suspend fun pollPaymentStatus(retriesCounter: Int) {
            val longPollingParams = config.getLongPollingParams()
            logger.d { "checkPaymentState retriesCounter($retriesCounter) longPollingParams($longPollingParams)" }
            logger.d { "checkPaymentLongPollingState ${launcherDomain.getState()}" }
            // The first request waits `firstWaitSec` and every retry waits `retriesWaitSec`. With
            // no long-polling params, `waitSec` is null.
            val waitSeconds = if (retriesCounter == 0) {
                longPollingParams?.firstWaitSec
            } else {
                longPollingParams?.retryWaitSec
            }
            val result = fetchPaymentStatus(waitSec = waitSeconds)
            result.getOrNull()?.also { payload ->
                lastPayload = payload
                // Analytics are sent before branching, so every returned status is logged once per
                // poll, whenever the finish reason allows it.
                handleFinalStatus(payload.paymentStatus)
                when (payload.paymentStatus) {
                    PaymentStatus.SUCCESS -> {
                        // On `SUCCESS`, the launch status decides whether to move on to purchase
                        // confirmation, keep polling, or finish at once.
                        when (launcherState.getState()) {
                            is ApplicationLaunchStatus,
                            is PaymentMethodLaunchStatus,
                            is ProductLaunchStatus,
                            -> {
                                // The launcher moves to `PURCHASE` before collecting, so a later
                                // `checkPaymentState` call takes the purchase-state path directly.
                                launcherDomain.launch(LauncherState.PURCHASE)
                                collectAsyncState(0)
                            }

                            is LaunchStatusCompleted,
                            is LaunchStatusIdle,
                            -> scheduleRetry(
                                retriesCounter = retriesCounter,
                                retriesLimit = longPollingParams?.retriesLimit,
                                onRetryExhausted  = {
                                    onPaymentError(PaymentErrorCallback(payload, false))
                                },
                            )

                            is LaunchStatusError -> {
                                // Under an error launch status, a successful payment is reported
                                // and shown as success without waiting for purchase confirmation.
                                onSuccess()
                                navigateToSuccess()
                            }
                        }.exhaustive
                    }

                    // Failure-like statuses are only retried if the server reported a long-polling
                    // timeout. Otherwise the payload goes straight to `onPaymentError` with
                    // `isCompleted` false.
                    PaymentStatus.ERROR,
                    PaymentStatus.TIMEOUT,
                    PaymentStatus.CANCELLED,
                    -> scheduleRetry(
                        retriesCounter = retriesCounter,
                        retriesLimit = longPollingParams?.retriesLimit,
                        onRetryExhausted = {
                            onPaymentError(PaymentErrorCallback(payload, false))
                        },
                    )

                    else -> Unit
                }
            }
                ?: run {
                    // Reached only when the request failed. A failure whose cause is a
                    // `CancellationException` ends the check silently, with no retry and no
                    // callback.
                    result.exceptionOrNull()?.also { throwable ->
                        if (throwable.cause is CancellationException) {
                            return
                        }
                        // On a failed request, `lastPayload` still holds the previous poll's
                        // payload, or null if none arrived. With null there is no retry.
                        scheduleRetry(
                            retriesCounter = retriesCounter,
                            retriesLimit = longPollingParams?.retriesLimit,
                            onRetryExhausted = {
                                if (onError == null) {
                                    handleError(throwable)
                                } else {
                                    onError(ErrorCallback(throwable, false))
                                }
                            },
                        )
                    }
                }
        }

        /**
         * Maps the payment status to an analytics event: `SUCCESS` sends success, `TIMEOUT` and
         * `ERROR` send failure, `CANCELLED` sends cancel, and any other status sends nothing.
         */
        private fun logAnalytics(paymentStatus: PaymentStatus) {
            when (paymentStatus) {
                PaymentStatus.SUCCESS -> analytics.sendSuccess()
                PaymentStatus.TIMEOUT,
                PaymentStatus.ERROR,
                -> analytics.sendFailure()

                PaymentStatus.CANCELLED -> analytics.sendCancel()
                else -> Unit
            }
        }

        /**
         * Polls again while the retry limit allows it and the last long-polling request timed out,
         * otherwise runs [onRetryExhausted].
         */
        private suspend fun scheduleRetry(
            retriesCounter: Int,
            retriesLimit: Int?,
            onRetryExhausted: () -> Unit,
        ) {
            // Example: with `retriesLimit` 2, calls with counters 0 and 1 may retry, so there are
            // at most two extra polls. When the limit is null it counts as 0, so there is never a
            // retry.
            val canRetry = retriesCounter < (retriesLimit ?: 0) &&
                    lastPayload?.isRequestWithLongPollingTimedOut == true
            if (canRetry) {
                // The caller sees the timed-out payload before the next poll starts.
                onPayload(lastPayload)
                pollPaymentStatus(retriesCounter + 1)
            } else {
                onRetryExhausted()
            }
        }

        /**
         * The `Completed` subtypes are matched before their parent types, so they yield a reason.
         * Every other launch status yields null.
         */
        private fun getFinishReason(): FinishReason? = when (val launchStatus = launcherState.getState()) {
            is ApplicationLaunchStatus.Completed -> launchStatus.reason
            is LaunchStatusError.Completed -> launchStatus.reason
            is ProductLaunchStatus.Completed -> launchStatus.reason
            is PaymentMethodLaunchStatus.Completed -> launchStatus.reason
            is ApplicationLaunchStatus,
            is LaunchStatusError,
            is ProductLaunchStatus,
            is PaymentMethodLaunchStatus,
            is LaunchStatusIdle,
            is LaunchStatusCompleted,
            -> null
        }

        /**
         * `showSuccessScanQrScreen` and `cardNumber` come from `lastPayload`. On the purchase path
         * they reflect the last polled payload, if any.
         */
        private fun navigateToSuccess() {
            router.route(
                PaymentSuccessParams(
                    withButton = true,
                    paymentResultStatus = PaymentResultStatus.SUCCESSFUL_PAYMENT,
                    showSuccessScanQrScreen = lastPayload?.isSubscription == true,
                    cardNumber = lastPayload?.cardNumber,
                ),
            )
        }

        private fun handleFinalStatus(paymentStatus: PaymentStatus) {
            // Analytics are sent only for the two `SbolPay` finish reasons. Other reasons, or
            // none, skip them.
            when (getFinishReason()) {
                is FinishReason.SbolPayCompleted,
                is FinishReason.SbolPayCompletedWithState,
                -> {
                    logAnalytics(paymentStatus)
                }

                is FinishReason.SbpPayCompletedWithState,
                is FinishReason.TPayCompletedWithState,
                null,
                -> Unit

            }.exhaustive
        }

        /**
         * Suspends for as long as the states flow emits. Each emission is handled with the same
         * retry counter.
         */
        suspend fun collectAsyncState(retriesCounter: Int) {
            purchase.getStates().collect { handleState(it, retriesCounter) }
        }

        private suspend fun handleState(it: AsyncState<Any>, retriesCounter: Int) {
            when (it) {
                is AsyncState.None -> Unit
                is AsyncState.Loading -> {
                    onLoading()
                }

                is AsyncState.Content -> {
                    // Content is assumed to be a `PurchaseBankEntity`.
                    handlePurchaseState(it.content as PurchaseBankEntity)
                }

                is AsyncState.Error -> {
                    // Only backend timeouts are retried, once, because `maxRetries` is 1. Example:
                    // a timeout at counter 0 starts a nested collection at counter 1, and a second
                    // timeout at counter 1 fails `1 < 1` and is reported.
                    if (it.error is WelriTecBackendFailure.TimeoutError &&
                        retriesCounter < maxRetries
                    ) {
                        // This starts a nested collection of `purchase.getStates()` inside the
                        // current one.
                        collectAsyncState(retriesCounter + 1)
                    } else {
                        if (onError == null) {
                            handleError(it.error)
                        } else {
                            // Unlike the polling path, errors here are reported with `isCompleted`
                            // true.
                            onError(ErrorCallback(it.error, true))
                        }
                    }
                }
            }
        }

        /**
         * Delegates to the invoice interactor, which returns a `Result` rather than throwing, so
         * failures reach `pollPaymentStatus` through `exceptionOrNull`.
         */
        private suspend fun fetchPaymentStatus(
            waitSec: Long?,
        ): Result<PaymentStatusPayload> {
            inProgress = true
            return invoiceInteractor
                .getPaymentStatusForExecutedInvoice(waitSec)
                .also { inProgress = false }
        }

        private fun handlePurchaseState(it: PurchaseBankEntity) {
            // The exhaustive `when` forces every `PurchaseState` to be classified here as either
            // success or purchase error.
            when (it.purchaseState) {
                PurchaseState.CONFIRMED,
                PurchaseState.PAID,
                PurchaseState.CONSUMED,
                -> {
                    onSuccess()
                    navigateToSuccess()
                }

                // Every non-paid state, including ones that might still change such as `CREATED`,
                // is reported as a purchase error with `isCompleted` true. No retry is made.
                PurchaseState.CLOSED,
                PurchaseState.PAUSED,
                PurchaseState.CANCELLED,
                PurchaseState.CREATED,
                PurchaseState.TERMINATED,
                PurchaseState.INVOICE_CREATED,
                -> {
                    onPurchaseError(
                        PurchaseErrorCallback(
                            purchaseBankEntity = it,
                            isCompleted = true,
                        ),
                    )
                }
            }.exhaustive
        }

        /**
         * This is the fallback when the caller passed no `onError`. It shows the throwable's
         * localized user message with a single Close button that triggers the `DEEPLINK_RESULT`
         * action.
         */
        private fun handleError(it: Throwable) {
            router.route(
                PaymentErrorParams(
                    description = it.getLocalizedUserMessage(),
                    primaryButton = ButtonAction(
                        ButtonActionType.DEEPLINK_RESULT,
                        ButtonText.Close,
                    ),
                    paymentResultStatus = PaymentResultStatus.UNHANDLED_FORM_ERROR,
                ),
            )
        }
    }
}

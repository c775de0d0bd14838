/*
 * Drives the payment success screen. showSuccess stores the result and optional message and sets
 * the success labels. It then either loads the invoice first or starts the status check at once.
 * The status check sends invoice-details analytics and starts a three-second timer that reports
 * the stored result to finishCodeReceiver and finishes the router. close does the same report and
 * finish without waiting, under a different analytics event. Both exits read pendingResult, which
 * showSuccess must set first.
 */
package com.obvator.welritec.paylibnative.ui.screens.paymentsuccess

import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsEvents
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsSender
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener
import com.obvator.welritec.paylibnative.ui.analytics.PaymentMethod
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.common.viewmodel.BaseViewModel
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.utils.ext.toInvoiceViewObject
import com.obvator.welritec.paylibplatform.api.coroutines.CoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.rustore.sdk.billingclient.R

internal class PaymentSuccessViewModel(
    private val analytics: AnalyticsListener,
    private val dispatchers: CoroutineDispatchers,
    private val invoiceHolder: InvoiceHolder,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val router: InternalWelritecRouter,
    private val config: WelritecConfig,
    private val paymentInfo: AnalyticsEvents,
    private val finishHandler: LauncherStateHolder,
) : BaseViewModel<PaymentSuccessViewState>() {
    /**
     * Result passed to finishCodeReceiver on either exit; it stays null until showSuccess sets it,
     * so finishing earlier reports null.
     */
    private var pendingResult: PaymentResultStatus? = null
    private var customMessage: String? = null

    fun showSuccess(
        needToLoadInvoice: Boolean, result: PaymentResultStatus?, message: String?, isSubscription: Boolean, cardInfo: String?
    ) {
        pendingResult = result
        customMessage = message

        // With loading, the status check and its timer wait for an invoice emission, and each
        // emission runs the check again; without loading they start immediately.
        if (needToLoadInvoice) {
            loadInvoice()
        } else {
            checkPaymentStatus()
        }

        updateState {
            copy(
                message = if (isSubscription) {
                    R.string.welritec_native_subscription_success_label
                } else {
                    R.string.welritec_native_payment_success_label
                },
                additionalMessage = createAdditionalMessage(isSubscription, cardInfo)
            )
        }
    }

    fun close() {
        AnalyticsSender.sendOpen(analytics)
        finishCodeReceiver.finish(pendingResult)
        router.finish()
    }

    override fun createInitialState() =
        PaymentSuccessViewState(
            invoice = null,
            needToLoadBrandInfo = true,
            isSandbox = false,
            message = R.string.welritec_native_payment_success_label,
            additionalMessage = null
        )

    private fun loadInvoice() {
        collectFlow(
            invoiceHolder.invoice
                .map { invoice -> invoice.toInvoiceViewObject(false) }
        ) { invoice ->
            updateState {
                copy(
                    invoice = invoice.copy(message = customMessage ?: invoice.title),
                    needToLoadBrandInfo = !config.isBrandInfoCacheEmpty,
                    isSandbox = config.isSandbox,
                )
            }
            checkPaymentStatus()
        }
    }

    /**
     * True only for PaymentMethod.NEW and SBOLPAY; createAdditionalMessage requires both this
     * property and its same-named parameter.
     */
    private val isSubscription: Boolean
        get() = paymentInfo.paymentMethod in listOf(PaymentMethod.NEW, PaymentMethod.SBOLPAY)

    private fun checkPaymentStatus() {
        AnalyticsSender.sendInvoiceDetails(
            analytics,
            finishHandler.getStatus(),
            paymentInfo.paymentMethod
        )

        // Closes the screen automatically after a short delay
        collectFlow(
            flow {
                // The wait runs on the io dispatcher; after it, the collector sends the dismiss
                // event, reports pendingResult and finishes the router.
                delay(PAYMENT_SUCCESS_DELAY_MILLIS)
                emit(Unit)
            }
                .flowOn(dispatchers.io)
        ) {
            AnalyticsSender.sendDismiss(analytics)
            finishCodeReceiver.finish(pendingResult)
            router.finish()
        }
    }

    private fun createAdditionalMessage(
        isSubscription: Boolean,
        cardInfo: String?
    ): Pair<Int?, String?> {
        val isMobile = paymentInfo.paymentMethod == PaymentMethod.MOBILE
        // Branch order matters: MOBILE is checked first, so (true, MOBILE) gives the mobile
        // disclaimer with no text. (true, NEW) gives the added-card label with cardInfo, and
        // (false, NEW) gives a pair of nulls.
        return when {
            isMobile -> Pair(
                R.string.welritec_native_payment_success_disclaimer_mobile,
                null
            )
            isSubscription && this.isSubscription -> Pair(
                R.string.welritec_native_subscription_added_card_label,
                cardInfo
            )
            else -> Pair(null, null)
        }
    }

    private companion object {
        const val PAYMENT_SUCCESS_DELAY_MILLIS = 3000L
    }
}

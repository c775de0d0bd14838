/*
 * Backs a manual update screen: from construction it mirrors every invoice emitted by the holder
 * into the view state, together with the current brand-info and sandbox flags from config. Users
 * can go on to the deeplink result screen flagged for an app update, or close, which reports a
 * user-closed status before the router closes. checkIfNeedUpdated starts that same update path
 * only for one selected payment way.
 */
package com.obvator.welritec.paylibnative.ui.screens.manualupdate

import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.common.viewmodel.BaseViewModel
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.utils.ext.toInvoiceViewObject
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWayItem
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState
import kotlinx.coroutines.flow.map

internal class ManualUpdateViewModel(
    private val router: InternalWelritecRouter,
    private val invoiceHolder: InvoiceHolder,
    private val config: WelritecConfig,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val paymentWaysViewModel: PaymentWaysState,
    loggerFactory: WelritecLoggerFactory,
) : BaseViewModel<ManualUpdateViewState>() {

    /**
     * Declared above init because property initializers and init blocks run in source order, so
     * the logger exists before the first log call.
     */
    private val logger = loggerFactory.get("ManualUpdateViewModel")

    init {
        logger.i { "init" }
        observeInvoice()
    }

    /**
     * Placeholder state shown until the invoice flow's first emission replaces it.
     */
    override fun createInitialState() = ManualUpdateViewState(
        invoice = null,
        needToLoadBrandInfo = false,
        isSandbox = false,
    )

    fun updateDetails() {
        logger.i { "updateDetails" }
        router.pushDeeplinkResultScreen(isNeedToUpdateApp = true)
    }

    fun closeRequested() {
        logger.i { "closeRequested" }
        finishCodeReceiver.finish(PaymentResultStatus.CLOSED_BY_USER)
        router.close()
    }

    private fun observeInvoice() {
        // Config is re-read on each emission, so brand-info and sandbox flags reflect config at
        // that moment rather than at construction.
        collectFlow(invoiceHolder.invoice.map { it.toInvoiceViewObject(false) }) { invoice ->
            updateState {
                copy(
                    invoice = invoice,
                    needToLoadBrandInfo = !config.isBrandInfoLoaded(),
                    isSandbox = config.isSandbox,
                )
            }
        }
    }

    fun checkIfNeedUpdated() {
        logger.i { "checkIfNeedUpdated" }
        // Reads a one-time snapshot of the selection; later changes do not trigger anything, and
        // any way other than BISTRO is a no-op.
        val selectedWay = paymentWaysViewModel.selectedWay.value
        if (selectedWay == PaymentWayItem.PaymentWay2.BISTRO) {
            updateDetails()
        }
    }
}

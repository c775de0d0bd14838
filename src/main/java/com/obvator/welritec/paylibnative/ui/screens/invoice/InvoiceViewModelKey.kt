/*
 * Builds reducers that turn one InvoiceViewState into the next for the invoice screen, plus lazily
 * built log messages and a flow adapter. Each reducer reads the current state, keeps the fields it
 * does not change, and builds the result through InvoiceViewStateUpdater.updateState. Button
 * descriptions go through ActionButtonStateMapper before they reach the updater. The nested
 * classes are not inner classes, so they reach the outer private collaborators through an explicit
 * viewModel reference. ApplyPaymentWayState reads the shared selectedPaymentWay value, so the
 * holder must already hold the current selection when that reducer runs.
 */
package com.obvator.welritec.paylibnative.ui.screens.invoice

import com.obvator.welritec.paylibdomain.api.entity.AsyncState
import com.obvator.welritec.paylibnative.ui.common.view.ActionButtonType
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewState
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewStateUpdater
import com.obvator.welritec.paylibnative.ui.utils.ext.toAsyncViewState
import com.obvator.welritec.paylibnative.ui.utils.ext.toInvoiceViewObject
import com.obvator.welritec.paylibnative.ui.utils.ext.toPaymentWayItem
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWayItem
import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the collaborators shared by every reducer below; it keeps no view state of its own.
 */
internal class InvoiceViewModelKey(
    private val viewStateUpdater: InvoiceViewStateUpdater,
    private val buttonStateMapper: ActionButtonStateMapper,
    private val paymentWayState: PaymentWayStateHolder,
) {

    private fun paymentWayEnabled(
        paymentWay: PaymentWayItem.PaymentWay2,
        isMobile: Boolean,
    ): Boolean {
        // Any way other than CARD is enabled; CARD is enabled only when isMobile is true.
        return paymentWay != PaymentWayItem.PaymentWay2.CARD || isMobile
    }

    // Combines the selected payment way with the card loyalty info
    private val paymentWayWithLoyalty: suspend (
        PaymentWayItem.PaymentWay2,
        CardWithLoyalty?,
    ) -> Pair<PaymentWayItem.PaymentWay2, CardWithLoyalty?> = ::Pair

    /**
     * Maps each Invoice from the source to a view object with toInvoiceViewObject(true); every
     * collect starts a fresh collection of the source.
     */
    private class InvoiceViewObjectFlow(
        private val source: Flow<Invoice>,
    ) : Flow<InvoiceViewObject?> {
        override suspend fun collect(collector: FlowCollector<InvoiceViewObject?>) {
            source.collect { invoice ->
                collector.emit(invoice.toInvoiceViewObject(true))
            }
        }
    }

    /**
     * Log text is produced only when the supplier is invoked, so no string is built unless the
     * message is used.
     */
    private object FetchInvoiceCompleted : () -> String {
        override operator fun invoke(): String {
            return "fetchInvoice() fetchInvoiceDetails completed"
        }
    }

    private class LogInvoiceDetailsCompleted(
        private val invoice: InvoiceViewObject,
    ) : () -> String {
        /**
         * Reads the invoice fields at invoke time, not when the supplier is created.
         */
        override operator fun invoke(): String {
            return "getInvoiceDetails completed: invoice(${invoice.invoice}) loyaltyInfoState(${invoice.loyaltyInfoState})"
        }
    }

    private object OnPaymentButtonClick : () -> String {
        override operator fun invoke(): String {
            return "onPaymentButtonClick"
        }
    }

    /**
     * Resets only the async state to None; invoice, buttons and the fourth argument are carried
     * over from the current state.
     */
    private fun SetNoneState(): (InvoiceViewState) -> InvoiceViewState {
        return { viewState ->
            viewStateUpdater.updateState(viewState.invoice, AsyncState.None, viewState.buttons, viewState.isLoading)
        }
    }

    private class SetLoadingState(
        private val viewModel: InvoiceViewModelKey,
    ) : (InvoiceViewState) -> InvoiceViewState {
        /**
         * Same as SetNoneState but sets Loading, leaving the shown invoice and buttons in place
         * while work runs.
         */
        override operator fun invoke(viewState: InvoiceViewState): InvoiceViewState {
            return viewModel.viewStateUpdater.updateState(
                viewState.invoice,
                AsyncState.Loading,
                viewState.buttons,
                viewState.isLoading,
            )
        }
    }

    private class ShowContentState(
        private val invoice: InvoiceViewObject,
        private val viewModel: InvoiceViewModelKey,
    ) : (InvoiceViewState) -> InvoiceViewState {
        override operator fun invoke(viewState: InvoiceViewState): InvoiceViewState {
            // A payable invoice shows a labelled button with amount as title and currency as
            // subtitle; otherwise the button is hidden. This reducer also replaces the invoice in
            // the state.
            val buttonState = if (invoice.isPayable) {
                ActionButtonType.ButtonLabelState(
                    title = invoice.amount,
                    subtitle = invoice.currency,
                )
            } else ActionButtonType.ButtonHiddenState
            return viewModel.viewStateUpdater.updateState(
                invoice,
                AsyncState.Content(Unit),
                viewModel.buttonStateMapper.toActionButtonState(buttonState),
                viewState.isLoading,
            )
        }
    }

    private class ShowContentWithButton(
        private val button: ActionButtonType,
        private val viewModel: InvoiceViewModelKey,
    ) : (InvoiceViewState) -> InvoiceViewState {
        /**
         * Keeps the current invoice and only swaps the button for the given type, marking content
         * as shown.
         */
        override operator fun invoke(viewState: InvoiceViewState): InvoiceViewState {
            return viewModel.viewStateUpdater.updateState(
                viewState.invoice,
                AsyncState.Content(Unit),
                viewModel.buttonStateMapper.toActionButtonState(button),
                viewState.isLoading,
            )
        }
    }

    private class ShowPaymentWayContent(
        private val paymentWay: PaymentWayItem.PaymentWay2,
        private val loyalty: CardWithLoyalty?,
        private val viewModel: InvoiceViewModelKey,
    ) : (InvoiceViewState) -> InvoiceViewState {
        override operator fun invoke(viewState: InvoiceViewState): InvoiceViewState {
            // Falls back to an empty string when no invoice is loaded yet.
            val amount = viewState.invoice?.amount ?: ""
            // The label text is the actionTitle of the invoice payment way that maps to the chosen
            // way; with no match it is an empty string.
            val currency = viewState.invoice?.paymentWays?.find { it.toPaymentWayItem() == paymentWay }?.actionTitle ?: ""
            val buttonState = ActionButtonType.ButtonLabelState(amount, currency)
            return viewModel.viewStateUpdater.updateState(
                viewState.invoice,
                AsyncState.Content(Unit),
                viewModel.buttonStateMapper.toActionButtonState(buttonState),
                viewModel.paymentWayEnabled(
                    paymentWay = paymentWay,
                    isMobile = paymentWay == PaymentWayItem.PaymentWay2.CARD &&
                            loyalty?.paymentWay == CardWithLoyalty.PaymentWay.MOBILE,
                ),
            )
        }
    }

    private class ApplyPaymentWayState(
        private val state: AsyncState<Unit>,
        private val viewModel: InvoiceViewModelKey,
    ) : (InvoiceViewState) -> InvoiceViewState {
        override operator fun invoke(viewState: InvoiceViewState): InvoiceViewState {
            val amount = viewState.invoice?.amount
            // Uses the selection stored in the holder rather than a parameter; yields null when no
            // payment way matches.
            val currency = viewState.invoice?.paymentWays
                ?.find { it.toPaymentWayItem() == viewModel.paymentWayState.selectedPaymentWay.value }?.actionTitle
            // Unlike ShowPaymentWayContent, amount and currency may be null here and are passed on
            // as they are.
            val buttonState = state.toAsyncViewState(amount, currency, false)
            return viewModel.viewStateUpdater.updateState(
                viewState.invoice,
                state,
                viewModel.buttonStateMapper.toActionButtonState(buttonState),
                viewState.isLoading,
            )
        }
    }
}

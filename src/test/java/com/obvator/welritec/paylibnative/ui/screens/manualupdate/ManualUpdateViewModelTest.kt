package com.obvator.welritec.paylibnative.ui.screens.manualupdate

import android.os.Looper
import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder
import com.obvator.welritec.payliblogging.impl.logging.WelritecLoggerFactoryImpl
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.common.startparams.ScreenStartParameters
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.routing.PaymentErrorAction
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.viewobjects.MobileConfirmViewObject
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWayItem
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManualUpdateViewModelTest {
    /** The screen shows the invoice; the update check goes on only for the Bistro way; closing ends the sheet as closed by the user. */
    @Test
    fun showsInvoiceUpdatesForBistroAndCloses() {
        val calls = mutableListOf<String>()
        val router = object : InternalWelritecRouter {
            override fun close() { calls += "close" }
            override fun closeFlow() = Unit
            override fun handleErrorAction(action: PaymentErrorAction, startParameters: ScreenStartParameters?) = Unit
            override fun pushPaymentErrorScreen(parameters: PaymentErrorFragmentParameters) = Unit
            override fun pushMobileConfirmScreen(data: MobileConfirmViewObject) = Unit
            override fun pushDeeplinkResultScreen(isNeedToUpdateApp: Boolean) { calls += "result $isNeedToUpdateApp" }
            override fun pushInvoiceDetailsScreen() = Unit
        }
        val receiver = object : FinishCodeReceiver {
            override fun notifyPaymentComplete() = Unit
            override fun finish(status: PaymentResultStatus?) { calls += "finish $status" }
        }
        val holder = object : InvoiceHolder {
            override val invoice = flowOf(Invoice("inv-1", title = "Coins", amount = 9900, currency = "RUB"))
        }
        val ways = PaymentWaysState()
        val vm = ManualUpdateViewModel(router, holder, WelritecConfig(isSandbox = true), receiver, ways, WelritecLoggerFactoryImpl(null, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("99.00 RUB", vm.state.value.invoice?.visibleAmount)
        assertEquals(true, vm.state.value.isSandbox)

        ways.selectedWay.value = PaymentWayItem.PaymentWay2.CARD
        vm.checkIfNeedUpdated()
        ways.selectedWay.value = PaymentWayItem.PaymentWay2.BISTRO
        vm.checkIfNeedUpdated()
        vm.closeRequested()
        assertEquals(listOf("result true", "finish CLOSED_BY_USER", "close"), calls)
    }
}

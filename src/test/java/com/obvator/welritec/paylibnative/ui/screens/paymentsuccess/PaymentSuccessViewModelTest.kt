package com.obvator.welritec.paylibnative.ui.screens.paymentsuccess

import android.os.Looper
import app.payment.config.RuStoreBackendUrlProvider
import com.obvator.welritec.paylibdomain.impl.invoice.InvoiceHolderImpl
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsEvents
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener
import com.obvator.welritec.paylibnative.ui.analytics.PaymentMethod
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.common.startparams.ScreenStartParameters
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.routing.PaymentErrorAction
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.viewobjects.MobileConfirmViewObject
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters
import com.obvator.welritec.paylibpayment.impl.domain.network.invoice.InvoiceNetworkClientImpl
import com.obvator.welritec.paylibplatform.impl.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import welritec.backend.PaylibBackendStandIn

@RunWith(RobolectricTestRunner::class)
class PaymentSuccessViewModelTest {
    private val backend = PaylibBackendStandIn()

    @Before
    fun setUp() {
        System.setProperty("welritec.backend.url", backend.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty("welritec.backend.url")
        backend.close()
    }

    @Test
    fun loadedInvoiceShowsItsAmountAndTheSheetClosesByItself() {
        backend.addInvoice("inv-7", "order-7", 15000, "RUB", "Hint pack")
        val holder = InvoiceHolderImpl("inv-7", InvoiceNetworkClientImpl(RuStoreBackendUrlProvider()))
        var finished: PaymentResultStatus? = null
        var closed = false
        val router = object : InternalWelritecRouter {
            override fun close() = Unit
            override fun closeFlow() { closed = true }
            override fun handleErrorAction(action: PaymentErrorAction, startParameters: ScreenStartParameters?) = Unit
            override fun pushPaymentErrorScreen(parameters: PaymentErrorFragmentParameters) = Unit
            override fun pushMobileConfirmScreen(data: MobileConfirmViewObject) = Unit
            override fun pushDeeplinkResultScreen(isNeedToUpdateApp: Boolean) = Unit
            override fun pushInvoiceDetailsScreen() = Unit
        }
        val receiver = object : FinishCodeReceiver {
            override fun notifyPaymentComplete() = Unit
            override fun finish(status: PaymentResultStatus?) { finished = status }
        }
        val method = object : AnalyticsEvents { override val paymentMethod: PaymentMethod? = PaymentMethod.MOBILE }
        val launcher = object : LauncherStateHolder { override fun getStatus() = "inv-7" }
        val vm = PaymentSuccessViewModel(
            AnalyticsListener { }, Dispatchers(), holder, receiver, router, WelritecConfig(isSandbox = true), method, launcher
        )

        vm.showSuccess(true, PaymentResultStatus.SUCCESSFUL_PAYMENT, null, false, null)
        idleUntil { vm.state.value.invoice != null }
        assertEquals("150.00 RUB", vm.state.value.invoice!!.visibleAmount)
        assertEquals("Hint pack", vm.state.value.invoice!!.message)
        assertEquals(true, vm.state.value.isSandbox)

        idleUntil { closed }
        assertEquals(PaymentResultStatus.SUCCESSFUL_PAYMENT, finished)
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}

package com.obvator.welritec.paylibnative.ui.screens.mobileconfirm

import android.os.Looper
import app.payment.config.RuStoreBackendUrlProvider
import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder
import com.obvator.welritec.paylibdomain.impl.mobileb.interactors.MobileBOtpCodeInteractorImpl
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.common.startparams.ScreenStartParameters
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.routing.PaymentErrorAction
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.viewobjects.MobileConfirmViewObject
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import com.obvator.welritec.paylibpayment.impl.domain.network.invoice.InvoiceNetworkClientImpl
import com.obvator.welritec.paylibplatform.impl.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import welritec.backend.PaylibBackendStandIn

@RunWith(RobolectricTestRunner::class)
class MobileConfirmViewModelTest {
    private val backend = PaylibBackendStandIn()

    @After
    fun tearDown() {
        System.clearProperty("welritec.backend.url")
        backend.close()
    }

    @Test
    fun wrongCodeShowsTriesLeftAndRightCodeOpensResult() {
        System.setProperty("welritec.backend.url", backend.baseUrl())
        val holder = object : InvoiceHolder {
            override val invoice = flowOf(Invoice("inv-1"))
        }
        val interactor = MobileBOtpCodeInteractorImpl(holder, InvoiceNetworkClientImpl(RuStoreBackendUrlProvider()), Dispatchers())
        var confirmed: Boolean? = null
        val router = object : InternalWelritecRouter {
            override fun close() = Unit
            override fun closeFlow() = Unit
            override fun handleErrorAction(action: PaymentErrorAction, startParameters: ScreenStartParameters?) = Unit
            override fun pushPaymentErrorScreen(parameters: PaymentErrorFragmentParameters) = Unit
            override fun pushMobileConfirmScreen(data: MobileConfirmViewObject) = Unit
            override fun pushDeeplinkResultScreen(isPaymentConfirmed: Boolean) { confirmed = isPaymentConfirmed }
            override fun pushInvoiceDetailsScreen() = Unit
        }
        val receiver = object : FinishCodeReceiver {
            override fun notifyPaymentComplete() = Unit
            override fun finish(status: PaymentResultStatus?) = Unit
        }
        val vm = MobileConfirmViewModel(
            RuntimeEnvironment.getApplication(), interactor, receiver, router, SmsCodeValidator(),
            AnalyticsListener { }, WelritecConfig(isSandbox = false)
        )
        vm.setup(MobileConfirmViewObject("+7 (900) 000-00-00", runBlocking { interactor.requestSmsWithVerifyCode() }.getOrThrow()))
        val code = backend.sentCode("inv-1")

        vm.verifyCode(if (code == "0000") "1111" else "0000")
        idleUntil { vm.state.value.message is ConnectionEvent.Message.Error }
        assertEquals("Wrong code: 2 of 3 tries left", vm.state.value.message.text)

        vm.verifyCode(code)
        idleUntil { confirmed != null }
        assertTrue(confirmed!!)
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}

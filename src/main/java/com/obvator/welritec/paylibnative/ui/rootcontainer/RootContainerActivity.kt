package com.obvator.welritec.paylibnative.ui.rootcontainer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.config.RuStoreBackendUrlProvider
import com.bumptech.glide.Glide
import com.obvator.welritec.payliblogging.impl.logging.WelritecLoggerFactoryImpl
import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder
import com.obvator.welritec.paylibdomain.impl.invoice.InvoiceHolderImpl
import com.obvator.welritec.paylibdomain.impl.invoice.InvoicePaymentInteractorImpl
import com.obvator.welritec.paylibdomain.impl.mobileb.interactors.MobileBOtpCodeInteractorImpl
import com.obvator.welritec.paylibdomain.impl.mobileb.interactors.MobileBPaymentsInteractorImpl
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsEvents
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener
import com.obvator.welritec.paylibnative.ui.analytics.PaymentMethod
import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.common.PaymentStateChecker
import com.obvator.welritec.paylibnative.ui.common.error.ErrorMapper
import com.obvator.welritec.paylibnative.ui.common.startparams.ScreenStartParameters
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import com.obvator.welritec.paylibnative.ui.core.common.PurchaseState2
import com.obvator.welritec.paylibnative.ui.core.purchase.actions.PurchaseStatusAction
import com.obvator.welritec.paylibnative.ui.core.purchase.models.DefaultPurchaseBankModel
import com.obvator.welritec.paylibnative.ui.deviceauth.DeviceAuthController
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherInteractorImpl
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter
import com.obvator.welritec.paylibnative.ui.routing.PaymentErrorAction
import com.obvator.welritec.paylibnative.ui.routing.RouteTarget
import com.obvator.welritec.paylibnative.ui.screens.cards.CardListAdapter
import com.obvator.welritec.paylibnative.ui.screens.cards.CardsListFlow
import com.obvator.welritec.paylibnative.ui.screens.mobileb.MobileBPaymentViewModel
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.MobileConfirmViewModel
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.SmsCodeValidator
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.viewobjects.MobileConfirmViewObject
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.ErrorDetails
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorFragmentParameters
import com.obvator.welritec.paylibnative.ui.screens.paymenterror.PaymentErrorViewModel
import com.obvator.welritec.paylibnative.ui.screens.payment.PaymentViewModel
import com.obvator.welritec.paylibnative.ui.screens.paymentsuccess.PaymentSuccessParams
import com.obvator.welritec.paylibnative.ui.screens.paymentsuccess.PaymentSuccessViewModel
import com.obvator.welritec.paylibpayment.impl.domain.info.DeviceInfoProvider
import com.obvator.welritec.paylibpayment.impl.domain.network.cards.CardsNetworkClientImpl
import com.obvator.welritec.paylibpayment.impl.domain.network.cards.CardsPathBuilder
import com.obvator.welritec.paylibpayment.impl.domain.network.data.WelritecHttpClient
import com.obvator.welritec.paylibpayment.impl.domain.network.invoice.InvoiceNetworkClientImpl
import com.obvator.welritec.paylibpayment.impl.domain.network.json.JsonConverter
import com.obvator.welritec.paylibplatform.impl.coroutines.Dispatchers
import functions.ComposeFunction1
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Root container of the payment sheet for one invoice: the saved cards and the phone number, the
 * card payment or the SMS code, and the error or success screen, one after the other. It is the sheet's router, finish-code
 * receiver and launcher state; the outcome goes back to the caller as the result's "status".
 */
internal class RootContainerActivity : FragmentActivity(), InternalWelritecRouter, FinishCodeReceiver, LauncherStateHolder {
    private val state = RootContainerState()
    private lateinit var invoiceId: String
    private val config = WelritecConfig(isSandbox = false)
    private val analytics = AnalyticsListener { }
    private val invoiceClient by lazy { InvoiceNetworkClientImpl(RuStoreBackendUrlProvider()) }
    private val otpInteractor by lazy { MobileBOtpCodeInteractorImpl(InvoiceHolderImpl(invoiceId, invoiceClient), invoiceClient, Dispatchers()) }
    internal lateinit var screen: Any

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invoiceId = intent.getStringExtra(EXTRA_INVOICE_ID)!!
        showCards()
    }

    /** The saved cards (a tap pays with that card) and the phone number for mobile billing. */
    private fun showCards() {
        val mobileB = MobileBPaymentViewModel(this, MobileBPaymentsInteractorImpl(otpInteractor), this, analytics, config)
        val adapter = CardListAdapter(Glide.with(this), object : ComposeFunction1 {
            override fun invoke(p1: Any?): Any? {
                payByCard()
                return Unit
            }
        })
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        val phone = EditText(this).apply { hint = "+7 (900) 000-00-00" }
        val error = TextView(this)
        show(mobileB, list, phone, error, button(android.R.string.ok) { mobileB.startPayment(phone.text.toString()) })
        lifecycleScope.launch {
            mobileB.state.collectLatest { error.text = it.errorText ?: it.disclaimerText.orEmpty() }
        }
        lifecycleScope.launch {
            val client = CardsNetworkClientImpl(CardsPathBuilder(), WelritecHttpClient(RuStoreBackendUrlProvider()), Device(this@RootContainerActivity), JsonConverter(), WelritecLoggerFactoryImpl(null, null))
            val cards = withContext(Dispatchers().io) { runCatching { client.getCards().cards } }
            adapter.setItems(CardsListFlow(flowOf(cards.getOrDefault(emptyList()))).first())
            adapter.setState(object : CardListAdapter.CardListState {})
        }
    }

    /** The payment screen: the card payment is confirmed (after the device prompt when configured) and its status checked. */
    private fun payByCard() {
        val interactor = InvoicePaymentInteractorImpl(invoiceId, CARD, invoiceClient, Dispatchers())
        val loggerFactory = WelritecLoggerFactoryImpl(null, null)
        val events = object : AnalyticsEvents {
            override val paymentMethod: PaymentMethod? = PaymentMethod.CARD
        }
        val invoice = object : InvoiceHolder {
            override val invoice = InvoiceHolderImpl(invoiceId, invoiceClient).invoice.flowOn(Dispatchers().io).catch { }
        }
        val checker = PaymentStateChecker(analytics, config, DefaultPurchaseBankModel(object : PurchaseStatusAction {}, PurchaseState2()), interactor, this, LauncherInteractorImpl(), this, loggerFactory)
        val vm = PaymentViewModel(analytics, DeviceAuthController(loggerFactory), invoice, interactor, this, this, config, events, checker, ErrorMapper(this), this)
        val host = Fragment().also { supportFragmentManager.beginTransaction().add(it, "payment").commitNow() }
        val message = TextView(this)
        show(vm, message)
        lifecycleScope.launch { vm.state.collectLatest { message.text = it.loadingUserMessage ?: it.invoice?.visibleAmount.orEmpty() } }
        vm.authenticateAndPay(host)
    }

    /** The success screen: it gives the payment's outcome and closes the flow (by itself after a moment, or on its button). */
    override fun route(params: PaymentSuccessParams) {
        val events = object : AnalyticsEvents {
            override val paymentMethod: PaymentMethod? = PaymentMethod.CARD
        }
        val vm = PaymentSuccessViewModel(analytics, Dispatchers(), InvoiceHolderImpl(invoiceId, invoiceClient), this, this, config, events, this)
        val message = TextView(this)
        show(vm, *listOfNotNull(message, button(android.R.string.ok) { vm.close() }.takeIf { params.withButton }).toTypedArray())
        lifecycleScope.launch { vm.state.collectLatest { message.setText(it.message) } }
        vm.showSuccess(true, params.paymentResultStatus, null, false, params.cardNumber)
    }

    override fun pushMobileConfirmScreen(data: MobileConfirmViewObject) {
        val vm = MobileConfirmViewModel(this, otpInteractor, this, this, SmsCodeValidator(), analytics, config)
        vm.setup(data)
        val code = EditText(this)
        val message = TextView(this)
        show(vm, message, code, button(android.R.string.ok) { vm.verifyCode(code.text.toString()) })
        lifecycleScope.launch { vm.state.collectLatest { message.text = it.message.text } }
    }

    /** The deeplink result with the app to be updated: nothing is paid here, the flow closes. */
    override fun pushDeeplinkResultScreen(isNeedToUpdateApp: Boolean) = closeFlow()

    override fun pushPaymentErrorScreen(parameters: PaymentErrorFragmentParameters) {
        val events = object : AnalyticsEvents {
            override val paymentMethod: PaymentMethod? = null
        }
        val vm = PaymentErrorViewModel(analytics, this, this, events, config, this)
        vm.setParameters(parameters)
        val text = (parameters.errorMessage as? ErrorDetails.Text)?.text
            ?: getString((parameters.errorMessage as ErrorDetails.ResId).stringResId)
        show(vm, TextView(this).apply { this.text = text }, button(android.R.string.cancel) { vm.onFinishClick() })
    }

    override fun pushInvoiceDetailsScreen() = showCards()

    override fun handleErrorAction(action: PaymentErrorAction, startParameters: ScreenStartParameters?) {
        if (action.routeTarget == RouteTarget.PAYMENT) showCards() else close()
    }

    override fun close() = finish()

    override fun closeFlow() = finish()

    override fun notifyPaymentComplete() = finish(PaymentResultStatus.SUCCESSFUL_PAYMENT)

    override fun finish(status: PaymentResultStatus?) {
        val ok = status == PaymentResultStatus.SUCCESSFUL_PAYMENT
        setResult(if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_STATUS, status?.name))
    }

    override fun getStatus(): String = invoiceId

    private fun button(text: Int, click: () -> Unit) = Button(this).apply {
        setText(text)
        setOnClickListener { click() }
    }

    private fun show(model: Any, vararg views: android.view.View) {
        screen = model
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            views.forEach { addView(it) }
        })
    }

    private class Device(context: Context) : DeviceInfoProvider {
        override val deviceId = android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty()
        override val packageName: String = context.packageName
        override val versionName: String? = null
    }

    companion object {
        const val EXTRA_INVOICE_ID = "welritec.invoice_id"
        const val EXTRA_STATUS = "welritec.status"
        private const val CARD = "CARD"

        /** Opens the payment sheet for the invoice. */
        @JvmStatic
        fun intent(context: Context, invoiceId: String): Intent =
            Intent(context, RootContainerActivity::class.java).putExtra(EXTRA_INVOICE_ID, invoiceId)
    }
}

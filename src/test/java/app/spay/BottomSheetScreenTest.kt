package app.spay

import android.os.Looper
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.service.binding.ServiceBindingLambda
import spay.sdk.RedirectActivity
import spay.sdk.api.PaymentResult
import spay.sdk.api.SPaySdkInitConfig
import spay.sdk.api.model.SPaymentRequest
import spay.sdk.PaymentLauncher
import ru.evtatia.sdk.kassa.payments.R

/** The SDK's bottom sheet shown by RedirectUiAction: its first screen follows the view model's state, a close ends it. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetScreenTest {
    @Test
    fun theSheetShowsTheAwaitingScreenForAPaymentAndClosesOnClose() {
        val context = RuntimeEnvironment.getApplication()
        val events = mutableListOf<ScreenEvent2>()
        val dispatcher = EventDispatcher(context, FeatureConfig(), null, DeviceKeyProvider(null))
        val model = SdkPaymentViewModel(BnplDependencyImpl(), SessionRepository(MainScope()), EventSender { events += it },
            dispatcher, object : PaymentFlowController {},
            object : ConfigProvider { override val context = context; override fun launch(scope: CoroutineScope) = Unit },
            CardsLoader(BonusPaymentsState(SpayRepository.create(), SessionRepository(MainScope())), EventSender { events += it },
                SessionRepository(MainScope()), SdkAuthInteractor(SpayRepository.create()), FeatureConfig(),
                PaymentStateHolder(BnplDependencyImpl(), FeatureConfig()), BnplDependencyImpl()),
            BiometricAuthenticator(object : Router {}, dispatcher), null, object : ConfigFlowFactory {}, SpayConfig(context, null), SpayConfig(context, null),
            CipherKeySource { "key" }, FeatureConfig(), SdkInitConfigHolder().apply { config = SPaySdkInitConfig() },
            object : Marker2 {}, DeviceKeyProvider(null))
        val activity = Robolectric.buildActivity(RedirectActivity::class.java).setup().get()
        activity.viewModelFactory = ViewModelFactory2(mapOf(SdkPaymentViewModel::class.java to ij.a_2 { model }))

        RedirectUiAction(activity, 0).invoke(true)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.single() as BottomSheetFragment
        assertTrue(sheet.childFragmentManager.fragments.single() is EmptyFragment)

        model.screenState.value = PaymentFlowState(PaymentFlow.PaymentContainer("order-1"))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = sheet.childFragmentManager.findFragmentByTag(AwaitingForConfirmationFragment.TAG)!!
        assertEquals("order-1", screen.requireView().findViewById<TextView>(R.id.spay_lac_tv_body).text.toString())

        val results = mutableListOf<PaymentResult>()
        ResponseConverter.paymentResultCallback = ServiceBindingLambda(2, SPaymentRequest { results += it }, PaymentLauncher())
        model.handleEvent(CancelledResult.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(results.single() is PaymentResult.Cancel)
        assertEquals(listOf<ScreenEvent2>(PhoneInfo2), events)
        assertTrue(activity.supportFragmentManager.fragments.none { it is BottomSheetFragment })
        assertEquals(UiState.HIDDEN, model.status)
    }
}

package app.spay

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.dispatch5.DispatchLambda
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.service.binding.ServiceBindingLambda
import spay.gateway.SPayGatewayStandIn
import spay.sdk.PaymentLauncher
import spay.sdk.api.model.SPaymentRequest
import spay.sdk.RedirectActivity
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.domain.model.MerchantData
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody.OrderInfo
import testutil.Waits

/** The SDK's card list and OTP screens in their host activity, against the sdk-gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class SpayScreensTest {
    private lateinit var gateway: SPayGatewayStandIn
    private lateinit var repository: SpayRepository
    private lateinit var sessionId: String
    private lateinit var activity: RedirectActivity
    private lateinit var fragment: OtpFragment
    private val results = mutableListOf<PaymentResult>()
    private val store = SdkStateStore()
    private lateinit var events: EventDispatcher

    @Before
    fun startSession() {
        gateway = SPayGatewayStandIn()
        SpayRepository.gatewayUrl = gateway.baseUrl()
        repository = SpayRepository.create()
        sessionId = runBlocking {
            val answer = repository.sessionId(SessionIdRequestBody("spaysdk://payment", "shop", "order-1"))
            ((answer as ContentResponse.Success).data as SessionIdResponseBody).sessionId
        }
        ResponseConverter.paymentResultCallback = ServiceBindingLambda(2, SPaymentRequest { results += it }, PaymentLauncher())
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        activity = Robolectric.buildActivity(RedirectActivity::class.java).setup().get()
        events = EventDispatcher(activity, FeatureConfig(), object : PaymentSource {}, DeviceKeyProvider(null))
    }

    private fun showCards(cards: SpayRepository = repository) = show(CardSelectionFragment(), CardSelectionViewModel::class.java) {
        CardSelectionViewModel(cards, SessionRepository(MainScope()), ListOfCardsRequestBody(sessionId, "shop", false, "order-1"))
    }

    private fun <T : ViewModel> show(screen: Fragment, type: Class<T>, model: () -> T) {
        activity.viewModelFactory = ViewModelFactory2(mapOf(type to ij.a_2 { model() }, PaymentErrorViewModel::class.java to ij.a_2 { PaymentErrorViewModel() },
            NoCardViewModel::class.java to ij.a_2 { NoCardViewModel() }, NoInternetViewModel::class.java to ij.a_2 { NoInternetViewModel() },
            FraudMonScreen::class.java to ij.a_2 { FraudMonScreen(events, object : PaymentSource {}, object : PaymentFlowController {}, object : SpayState {}, store) },
            DenyBlockViewModel::class.java to ij.a_2 {
                val session = SessionRepository(MainScope()).apply { setMerchantData(MerchantData("key", "shop", "order-1")) }
                DenyBlockViewModel(events, session, object : PaymentFlowController {}, {}, store)
            }))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    }

    private fun openCode(tool: Int = 7) {
        gateway.addCard("shop", 7, "**** 1234", 50_000)
        fragment = OtpFragment()
        show(fragment, OtpViewModel::class.java) { OtpViewModel(repository, CreateOtpSdkRequestBody("order-1", sessionId, tool), store) }
        await { fragment.binding.spaySlotpTvRetryBtn.isEnabled }
    }

    @After
    fun tearDown() {
        ResponseConverter.paymentResultCallback = null
        gateway.close()
    }

    private fun await(done: () -> Boolean) {
        Waits.idleUntil(200, 50, 10) { done() }
        assertTrue(done())
    }

    private fun enter(code: String) {
        fragment.binding.spaySlotpSocecvCode.setText(code)
        fragment.binding.spaySlotpMbBtnContinue.performClick()
    }

    @Test
    fun cardListLoadsAndTheChosenCardGoesToTheCodeRequest() {
        gateway.addCard("shop", 7, "**** 1234", 50_000)
        gateway.addCard("shop", 9, "**** 5678", 100)
        val session = SessionRepository(MainScope())
        val screen = CardSelectionFragment()
        show(screen, CardSelectionViewModel::class.java) {
            CardSelectionViewModel(repository, session, ListOfCardsRequestBody(sessionId, "shop", false, "order-1"))
        }
        val list = screen.binding.rvCardsList
        await { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf(7, 9), session.getToolList()!!.map { it.paymentId })
        assertEquals(7, screen.viewModel.selectedCardFlow.value!!.paymentId)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(9, screen.viewModel.otpRequest.value!!.paymentId)
        activity.viewModelFactory = ViewModelFactory2(mapOf(OtpViewModel::class.java to ij.a_2 { OtpViewModel(repository, screen.viewModel.otpRequest.value!!, store) }))
        await { activity.supportFragmentManager.findFragmentById(android.R.id.content) is OtpFragment }
    }

    @Test
    fun aFiveKopeckOrderShowsItsSumAsKopecks() {
        gateway.addCard("shop", 7, "**** 1234", 50_000)
        val api = Retrofit.Builder().baseUrl(gateway.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(SPayGatewayApi::class.java)
        // The stand-in always answers an order of 0; its card list is passed on with an order of 5 kopecks.
        showCards(SpayRepository(object : SPayGatewayApi by api {
            override suspend fun listCards(listOfCardsRequestBody: ListOfCardsRequestBody) =
                Response.success(api.listCards(listOfCardsRequestBody).body()!!.copy(orderInfo = OrderInfo(OrderInfo.OrderAmount(5))))
        }))
        val screen = activity.supportFragmentManager.findFragmentById(android.R.id.content) as CardSelectionFragment
        await { screen.binding.rvCardsList.adapter!!.itemCount == 1 }
        assertEquals("0,05", screen.binding.mtTvOrderSum.text.toString())
    }

    @Test
    fun anEmptyCardListShowsTheNoCardsScreen() {
        showCards()
        await { activity.supportFragmentManager.findFragmentById(android.R.id.content) is NoCardFragment }
    }

    @Test
    fun anUnreachableGatewayShowsTheNoInternetScreen() {
        SpayRepository.gatewayUrl = "http://127.0.0.1:1/"
        showCards(SpayRepository.create())
        await { activity.supportFragmentManager.findFragmentById(android.R.id.content) is NoInternetFragment }
    }

    @Test
    fun wrongCodeIsRefused() {
        openCode()
        val code = gateway.sentCode(sessionId)
        enter(if (code == "000000") "111111" else "000000")
        await { fragment.viewModel.result.value is ConfirmWrongCode }
        assertTrue(fragment.binding.spaySlotpSocecvCode.error)
    }

    @Test
    fun aCodeTheGatewayCannotCheckIsNotMarkedWrong() {
        openCode()
        gateway.close()
        enter("123456")
        await { fragment.viewModel.errorText.value != null }
        assertEquals(null, fragment.viewModel.result.value)
        assertTrue(!fragment.binding.spaySlotpSocecvCode.error)
    }

    @Test
    fun paymentAfterTheCodeEndsRefused() {
        openCode()
        enter(gateway.sentCode(sessionId))
        await { results.isNotEmpty() }
        val refused = results.single() as PaymentResult.Error
        assertEquals("order-1", refused.orderId)
        assertTrue(refused.merchantError is MerchantError.SPayApiError)
        await { activity.supportFragmentManager.findFragmentById(android.R.id.content) is PaymentErrorFragment }
        val failure = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PaymentErrorFragment
        assertEquals(refused.merchantError.description, failure.binding.subtitle.text.toString())
    }

    @Test
    fun payingWithAToolNotTheUsersIsBlockedByFraudMonitoring() {
        openCode(8)
        enter(gateway.sentCode(sessionId))
        await { activity.supportFragmentManager.findFragmentById(android.R.id.content) is FraudReviewFragment }
        val review = activity.supportFragmentManager.findFragmentById(android.R.id.content) as FraudReviewFragment
        await { (review.childFragmentManager.fragments.singleOrNull() as? FraudDenyBlockFragment)?.binding?.spayFdbActvMessage?.text?.contains("tool 8") == true }
        val block = review.childFragmentManager.fragments.single() as FraudDenyBlockFragment
        assertTrue(events.pendingEvents.any { (it as MetricEvent).view == ActionView.DENY_BLOCK_VIEW })
        assertTrue(results.isEmpty())
        block.binding.spayFdbMbReturnToShop.performClick()
        val refused = results.single() as PaymentResult.Error
        assertEquals("order-1", refused.orderId)
        assertTrue(refused.merchantError is MerchantError.SPayApiError)
    }

    @Test
    fun theRedirectCountdownEndsAfterFourSeconds() {
        val payment = object : PaymentSource {}
        val countdown = CountdownViewModel(EventDispatcher(activity, FeatureConfig(), payment, DeviceKeyProvider(null)), payment, null, object : SpayState {})
        activity.viewModel = countdown
        DispatchLambda(4, activity, AppTokenState("http://127.0.0.1/redirect")).invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(null, countdown.state.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(true, countdown.state.value)
    }
}

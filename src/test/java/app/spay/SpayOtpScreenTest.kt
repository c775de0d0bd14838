package app.spay

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import spay.gateway.SPayGatewayStandIn
import spay.sdk.RedirectActivity
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SessionIdResponseBody
import testutil.Waits

/** The SDK's OTP screen in its host activity, against the sdk-gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class SpayOtpScreenTest {
    private lateinit var gateway: SPayGatewayStandIn
    private lateinit var sessionId: String
    private lateinit var fragment: OtpFragment
    private val results = mutableListOf<PaymentResult>()

    @Before
    fun openScreen() {
        gateway = SPayGatewayStandIn()
        SpayRepository.gatewayUrl = gateway.baseUrl()
        val repository = SpayRepository.create()
        sessionId = runBlocking {
            val answer = repository.sessionId(SessionIdRequestBody("spaysdk://payment", "shop", "order-1"))
            ((answer as ContentResponse.Success).data as SessionIdResponseBody).sessionId
        }
        ResponseConverter.sharedN = { results += it }
        val activity = Robolectric.buildActivity(RedirectActivity::class.java).setup().get()
        val request = CreateOtpSdkRequestBody("order-1", sessionId, 7)
        activity.viewModelFactory = ViewModelFactory2(mapOf(OtpViewModel::class.java to ij.a_2 { OtpViewModel(repository, request) }))
        fragment = OtpFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        await { fragment.binding.spaySlotpTvRetryBtn.isEnabled }
    }

    @After
    fun tearDown() {
        ResponseConverter.sharedN = null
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
    fun wrongCodeIsRefusedAndRightCodeAccepted() {
        val code = gateway.sentCode(sessionId)
        enter(if (code == "000000") "111111" else "000000")
        await { fragment.viewModel.result.value is ConfirmWrongCode }
        assertTrue(fragment.binding.spaySlotpSocecvCode.error)

        enter(code)
        await { fragment.viewModel.result.value is ConfirmSuccess }
    }

    @Test
    fun paymentAfterTheCodeEndsRefused() {
        enter(gateway.sentCode(sessionId))
        await { results.isNotEmpty() }
        val refused = results.single() as PaymentResult.Error
        assertEquals("order-1", refused.orderId)
        assertTrue(refused.merchantError is MerchantError.SPayApiError)
    }
}

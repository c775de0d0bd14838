package app.spay

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spay.gateway.SPayGatewayStandIn
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.otp.ConfirmOtpResponseBody

@RunWith(RobolectricTestRunner::class)
class SpayGatewayFlowTest {
    private lateinit var gateway: SPayGatewayStandIn
    private lateinit var repository: SpayRepository

    @Before
    fun setUp() {
        gateway = SPayGatewayStandIn()
        SpayRepository.gatewayUrl = gateway.baseUrl()
        repository = SpayRepository.create()
    }

    @After
    fun tearDown() = gateway.close()

    private fun session(): String = runBlocking {
        val answer = repository.sessionId(SessionIdRequestBody("spaysdk://payment", "shop", "order-1"))
        ((answer as ContentResponse.Success).data as SessionIdResponseBody).sessionId
    }

    @Test
    fun cardListLoads() {
        gateway.addCard("shop", 7, "**** 1234", 50_000)
        val answer = runBlocking { repository.loadCards(ListOfCardsRequestBody(session(), "shop", false, "order-1")) }
        val cards = (answer as ContentResponse.Success).data as ListOfCardsResponseBody
        assertEquals(listOf(7), cards.paymentToolInfo!!.toolList!!.map { it.paymentId })
        assertEquals(50_000L, cards.paymentToolInfo!!.toolList!![0].amountData!!.amount)
    }

    @Test
    fun otpIsRefusedWhenWrongAndAcceptedWhenRight() = runBlocking {
        val sessionId = session()
        assertTrue(repository.createOtp(CreateOtpSdkRequestBody("order-1", sessionId, 7)) is ContentResponse.Success)
        val code = gateway.sentCode(sessionId)
        val wrong = if (code == "000000") "111111" else "000000"

        val refused = repository.confirmOtp(ConfirmOtpRequestBody(sessionId, "order-1", wrong))
        assertEquals("4", ((refused as ContentResponse.Failure).error as ErrorEntity.ApiError).errorCode)

        val accepted = repository.confirmOtp(ConfirmOtpRequestBody(sessionId, "order-1", code))
        assertTrue(((accepted as ContentResponse.Success).data as ConfirmOtpResponseBody).confirmed)
    }

    @Test
    fun paymentEndsRefused() {
        val sessionId = session()
        val answer = runBlocking { repository.payOnline(PayOnlineRequestBody(sessionId = sessionId, paymentToolId = 7, orderId = "order-1")) }
        assertEquals("2", ((answer as ContentResponse.Failure).error as ErrorEntity.ApiError).errorCode)
    }

    @Test
    fun unknownSessionMapsToUnauthorized() {
        val answer = runBlocking { repository.loadCards(ListOfCardsRequestBody("no-such-session", "shop", false, "order-1")) }
        assertEquals(ErrorEntity.Unauthorized, (answer as ContentResponse.Failure).error)
    }

    @Test
    fun unreachableGatewayMapsToNoInternet() {
        // Port 1 takes no connection here (a closed stand-in's port may be reused by another test's server).
        SpayRepository.gatewayUrl = "http://127.0.0.1:1/"
        val answer = runBlocking { SpayRepository.create().loadCards(ListOfCardsRequestBody("s", "shop", false, "order-1")) }
        assertEquals(ErrorEntity.NoInternet, (answer as ContentResponse.Failure).error)
    }
}

/*
 * Opens a session on a fresh gateway and seeds an SdkStateStore with a fraud review in deny mode.
 * It then hosts FraudReviewFragment in a RedirectActivity whose factory builds three view models
 * from shared objects, and the review fragment picks its child screen from the store. The test
 * polls until the deny screen has its message, then checks the title, the message and the view
 * metric. It then taps the screen's button and polls until the card list replaces it.
 */
package app.spay

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import spay.gateway.SPayGatewayStandIn
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult
import testutil.Waits

/** The fraud-monitoring review screen shows the deny screen for a DENY check; its button leads back to the card list. */
@RunWith(RobolectricTestRunner::class)
class FraudScreensTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own gateway, which tearDown
     * closes.
     */
    private val gateway = SPayGatewayStandIn()

    @After
    fun tearDown() = gateway.close()

    @Test
    fun aDeniedPaymentShowsTheDenyScreenWhoseButtonReturnsToTheCardList() {
        // One card for "shop" is registered so the card request made later by
        // CardSelectionViewModel has a card to return.
        gateway.addCard("shop", 7, "**** 1234", 50_000)
        // Must be set before create() so the repository built next talks to this gateway.
        SpayRepository.gatewayUrl = gateway.baseUrl()
        val repository = SpayRepository.create()
        // The casts throw if the gateway answers with a failure or another body type, ending the
        // test early.
        val sessionId = runBlocking {
            ((repository.sessionId(SessionIdRequestBody("spaysdk://payment", "shop", "order-1")) as ContentResponse.Success).data as SessionIdResponseBody).sessionId
        }
        // The expected title "DENY" and message "Choose another way to pay" come from the first
        // field and textDecline, not from the two form lists.
        val check = FraudMonCheckResult("DENY", FraudMonCheckResult.FormParameters(listOf("Payment denied"), listOf("Try another card"), textDecline = "Choose another way to pay"), "DENY")
        val store = SdkStateStore().apply { sendAction(FraudMonReview(DenyMode(check))) }
        val sent = mutableListOf<ScreenEvent2>()
        val activity = Robolectric.buildActivity(RedirectActivity::class.java).setup().get()
        val payment = object : PaymentSource {}
        val events = EventDispatcher(activity, FeatureConfig(), payment, DeviceKeyProvider(null))
        val flow = object : PaymentFlowController {}
        // All three models share events, payment and flow, so the metric checked below lands in
        // the one dispatcher the test reads.
        activity.viewModelFactory = ViewModelFactory2(mapOf(
            FraudMonScreen::class.java to ij.a_2 { FraudMonScreen(events, payment, flow, object : SpayState {}, store) },
            FraudCheckViewModel::class.java to ij.a_2 { FraudCheckViewModel(events, payment, flow, { sent += it }, store) },
            CardSelectionViewModel::class.java to ij.a_2 { CardSelectionViewModel(repository, SessionRepository(MainScope()), ListOfCardsRequestBody(sessionId, "shop", false, "order-1")) }))
        val review = FraudReviewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, review).commitNow()
        fun shown() = review.childFragmentManager.fragments.singleOrNull()
        // Waits for the message text, not just the fragment type, so the binding is filled before
        // its fields are read.
        Waits.idleUntil(100, 50, 10) { (shown() as? FraudDenyFragment)?.binding?.actvMessage?.text?.isNotEmpty() == true }
        val deny = shown() as FraudDenyFragment
        assertEquals("DENY", deny.binding.actvTitle.text.toString())
        assertEquals("Choose another way to pay", deny.binding.actvMessage.text.toString())
        assertTrue(events.pendingEvents.any { (it as MetricEvent).action == MetricAction.LC_DENY_VIEW_APPEARED })

        // The click should replace the deny screen with CardSelectionFragment inside the same
        // review fragment.
        deny.binding.mbToPaymentMethods.performClick()
        Waits.idleUntil(100, 50, 10) { shown() is CardSelectionFragment }
        assertTrue(shown() is CardSelectionFragment)
    }
}

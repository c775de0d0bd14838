/*
 * Fills a SessionRepository with a card list and a pay-in-parts plan, then publishes it through
 * the static SpaySdkComponentHolder.component for PaymentOrderFragment to read. tearDown clears
 * that static value after each test. The steps check the selected card, then the bnpl button that
 * enables paying, then the activity finishing once the session is reset.
 */
package app.spay

import android.os.Looper
import android.view.View
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.bnpl.GraphBnpl
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody.PaymentToolInfo.Tool

/** The order screen shows the session's order: the priority card falls short, paying in parts covers the first payment. */
@RunWith(RobolectricTestRunner::class)
class PaymentOrderScreenTest {
    @After
    fun tearDown() {
        SpaySdkComponentHolder.component = null
    }

    @Test
    fun aShortCardIsHintedAndPaysTheFirstPartInstead() {
        val session = SessionRepository(MainScope())
        // The true-flagged card holds 100 against an order of 500, so it cannot pay in full: the
        // pay button stays disabled and one helper hint is listed.
        val short = Tool(1, "Visa", "**** 1111", true, Tool.AmountData(100))
        val cards = ListOfCardsResponseBody(ListOfCardsResponseBody.PaymentToolInfo(listOf(short, Tool(2, "Mir", "**** 2222", amountData = Tool.AmountData(900)))),
            orderInfo = ListOfCardsResponseBody.OrderInfo(ListOfCardsResponseBody.OrderInfo.OrderAmount(500)))
        session.setCardsResponse(ContentResponse.Success(cards), false)
        // The first payment of 100 fits the short card's 100, and the two payments add up to 100 +
        // 400 = 500, the order amount, giving the two graph rows checked later.
        session.setPaymentPlanResponse(ContentResponse.Success(PaymentPlanBnplResponseBody(true,
            graphBnpl = GraphBnpl(payments = listOf(GraphBnpl.Payment("1.01", 100), GraphBnpl.Payment("15.01", 400))))))
        SpaySdkComponentHolder.component = SpaySdkComponentHolder.Component(session)
        val activity = Robolectric.buildActivity(RedirectActivity::class.java).setup().get()
        val screen = PaymentOrderFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = screen.binding
        // Built from the card name "Visa" and the last digits of its mask "**** 1111".
        assertEquals("Visa •• 1111", binding.includeSelectedCard.rsisContent.text.toString())
        assertFalse(binding.payButton.isEnabled)
        assertEquals(View.GONE, binding.cardSelectionButton.visibility)
        assertEquals(1, (binding.helperRecycler.adapter as HelperAdapter).currentList.size)

        binding.bnplButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.payButton.isEnabled)
        assertEquals(2, binding.bnplGraph.adapter!!.itemCount)

        // A reset at stage 4 is expected to make the screen finish its host activity.
        session.resetByStage(4)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}

/*
 * Feeds a SessionRepository a two-card list and a single-payment plan and reads the values derived
 * from them. It then resets at stage 4 and checks that the order screen value, the tool list and
 * the session id are cleared.
 */
package app.spay

import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.bnpl.GraphBnpl
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody.PaymentToolInfo

@RunWith(RobolectricTestRunner::class)
class SessionRepositoryTest {
    @Test
    fun cardsAndPlanMakeTheOrderScreenAndTheResetClearsThem() {
        val repository = SessionRepository(MainScope())
        val tools = listOf(PaymentToolInfo.Tool(1), PaymentToolInfo.Tool(2))
        repository.setCardsResponse(ContentResponse.Success(ListOfCardsResponseBody(PaymentToolInfo(tools))), false)
        // Two tools in the response make moreThanOneCard true.
        assertTrue(repository.orderScreenFlow.value!!.moreThanOneCard)

        val plan = PaymentPlanBnplResponseBody(true, graphBnpl = GraphBnpl(payments = listOf(GraphBnpl.Payment(amount = 1500))))
        repository.setPaymentPlanResponse(ContentResponse.Success(plan))
        // first is the amount of the plan's only payment, 1500, as a Long.
        assertEquals(1500L, repository.first)

        repository.resetByStage(4)
        assertNull(repository.orderScreenFlow.value)
        assertNull(repository.getToolList())
        // After the reset the session id reads "-1", not null.
        assertEquals("-1", repository.getSessionId())
    }
}

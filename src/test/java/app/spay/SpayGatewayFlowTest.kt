/*
 * Starts a fresh gateway before each test, points SpayRepository at it and builds the repository,
 * so requests go over HTTP to a server that holds no sessions until one is opened. tearDown closes
 * the server.
 */
package app.spay

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spay.gateway.SPayGatewayStandIn
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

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

    @Test
    fun unknownSessionMapsToUnauthorized() {
        // No session was opened, so "no-such-session" is unknown to the gateway and the failure is
        // expected to map to ErrorEntity.Unauthorized.
        val answer = runBlocking { repository.loadCards(ListOfCardsRequestBody("no-such-session", "shop", false, "order-1")) }
        assertEquals(ErrorEntity.Unauthorized, (answer as ContentResponse.Failure).error)
    }
}

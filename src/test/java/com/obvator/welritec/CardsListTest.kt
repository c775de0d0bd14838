package com.obvator.welritec

import app.payment.config.RuStoreBackendUrlProvider
import com.obvator.welritec.payliblogging.impl.logging.WelritecLoggerFactoryImpl
import com.obvator.welritec.paylibnative.ui.screens.cards.CardItemUpdater
import com.obvator.welritec.paylibnative.ui.screens.cards.CardsListFlow
import com.obvator.welritec.paylibpayment.api.domain.entity.WayToAddCard
import com.obvator.welritec.paylibpayment.impl.domain.info.DeviceInfoProvider
import com.obvator.welritec.paylibpayment.impl.domain.network.cards.CardsNetworkClientImpl
import com.obvator.welritec.paylibpayment.impl.domain.network.cards.CardsPathBuilder
import com.obvator.welritec.paylibpayment.impl.domain.network.data.WelritecHttpClient
import com.obvator.welritec.paylibpayment.impl.domain.network.json.JsonConverter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import welritec.backend.PaylibBackendStandIn

@RunWith(RobolectricTestRunner::class)
class CardsListTest {
    private val backend = PaylibBackendStandIn()

    @After
    fun tearDown() {
        System.clearProperty("welritec.backend.url")
        backend.close()
    }

    @Test
    fun savedCardsListSelectAndDelete() = runBlocking {
        System.setProperty("welritec.backend.url", backend.baseUrl())
        backend.addCard("c1", "**** 1111", "Bank A")
        backend.addCard("c2", "**** 2222", "Bank B")
        val device = object : DeviceInfoProvider {
            override val deviceId = "device-1"
            override val packageName = "com.obnevo.cyviza"
            override val versionName: String? = null
        }
        val client = CardsNetworkClientImpl(
            CardsPathBuilder(), WelritecHttpClient(RuStoreBackendUrlProvider()), device, JsonConverter(),
            WelritecLoggerFactoryImpl(null, null)
        )

        val items = CardsListFlow(flowOf(client.getCards().cards)).first()
        assertEquals(listOf("**** 1111", "**** 2222"), items.map { it.card.cardNumber })
        val selected = items.map(CardItemUpdater(items[1].card))
        assertEquals(listOf(false, true), selected.map { it.isSelected })

        assertTrue(client.addCard("order-1", WayToAddCard.Web("app://ok", "app://fail")).error!!.code != 0)
        assertEquals(0, client.deleteCard("c1").error!!.code)
        assertEquals(listOf("c2"), client.getCards().cards.map { it.id })
    }
}

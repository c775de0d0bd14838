/*
 * Checks the saved-card list of the payment screens in two ways: through the cards network client
 * against the backend object, whose base URL is passed in a system property, and through the
 * RecyclerView adapter bound to a bare FrameLayout parent. CardsListFlow turns the fetched cards
 * into list items, and mapping them with a CardItemUpdater marks the chosen card as selected. The
 * property is set inside the test and cleared in tearDown, together with closing the backend.
 */
package com.obvator.welritec

import android.widget.FrameLayout
import app.payment.config.RuStoreBackendUrlProvider
import com.bumptech.glide.Glide
import com.obvator.welritec.payliblogging.impl.logging.WelritecLoggerFactoryImpl
import com.obvator.welritec.paylibnative.ui.screens.cards.CardItemUpdater
import com.obvator.welritec.paylibnative.ui.screens.cards.CardListAdapter
import com.obvator.welritec.paylibnative.ui.screens.cards.CardsListFlow
import com.obvator.welritec.paylibnative.ui.screens.cards.viewobjects.CardViewObject
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardVO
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import functions.ComposeFunction1
import welritec.backend.PaylibBackendStandIn

@RunWith(RobolectricTestRunner::class)
class CardsListTest {
    private val backend = PaylibBackendStandIn()

    @After
    fun tearDown() {
        // The URL set by a test is removed before the backend it points to is closed, so the next
        // test starts without it.
        System.clearProperty("welritec.backend.url")
        backend.close()
    }

    @Test
    fun savedCardsListAndSelect() = runBlocking {
        // Set before any client is built, so the clients below are made while the backend address
        // is in place.
        System.setProperty("welritec.backend.url", backend.baseUrl())
        backend.addCard("c1", "**** 1111", "Bank A")
        backend.addCard("c2", "**** 2222", "Bank B")
        // Minimal device data for the client, with versionName left null.
        val device = object : DeviceInfoProvider {
            override val deviceId = "device-1"
            override val packageName = "com.obnevo.cyviza"
            override val versionName: String? = null
        }
        val client = CardsNetworkClientImpl(
            CardsPathBuilder(), WelritecHttpClient(RuStoreBackendUrlProvider()), device, JsonConverter(),
            WelritecLoggerFactoryImpl(null, null)
        )

        // getCards is called once; its list is wrapped in a one-value flow and first() takes the
        // single list of items, which keeps the backend's order: 1111, then 2222.
        val items = CardsListFlow(flowOf(client.getCards().cards)).first()
        assertEquals(listOf("**** 1111", "**** 2222"), items.map { it.card.cardNumber })
        // Mapping every item with an updater built from the second card leaves only that one
        // selected: [false, true].
        val selected = items.map(CardItemUpdater(items[1].card))
        assertEquals(listOf(false, true), selected.map { it.isSelected })
    }

    @Test
    fun adapterShowsCardAndReportsClick() {
        val context = RuntimeEnvironment.getApplication()
        // Set by the click callback to the value the adapter passes.
        var clicked: Any? = null
        val adapter = CardListAdapter(Glide.with(context), object : ComposeFunction1 {
            override fun invoke(p1: Any?): Any? {
                clicked = p1
                return Unit
            }
        })
        val card = CardVO("c1", "**** 1111", null, "Bank A")
        adapter.setItems(listOf(CardViewObject(card, isSelected = true)))
        // Items alone give no rows: the count stays 0 until a state is set, after which the one
        // item shows.
        assertEquals(0, adapter.itemCount)
        adapter.setState(object : CardListAdapter.CardListState {})
        assertEquals(1, adapter.itemCount)

        // View type 0 with a throwaway parent is enough to get a card holder that binds position
        // 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0) as CardListAdapter.CardViewHolder
        adapter.onBindViewHolder(holder, 0)
        assertEquals("**** 1111", holder.binding.cardName.text.toString())
        assertEquals("Bank A", holder.binding.cardDescription.text.toString())
        // A tap on the row passes the CardVO itself to the callback, so clicked equals card.
        holder.itemView.performClick()
        assertEquals(card, clicked)
    }
}

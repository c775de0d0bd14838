/*
 * Binds CardWidgetView2 to a presenter whose flows each hold one fixed value, then reads the views
 * after idling the main looper, because bind collects those flows in a scope on the main
 * dispatcher. The scope is cancelled in finally, so the collectors stop even when an assert fails.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardVO
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardWidgetState
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.LoyaltyStateVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.rustore.sdk.billingclient.R

@RunWith(RobolectricTestRunner::class)
class CardWidgetView2Test {
    /** The widget shows its presenter's card and loyalty state; a tap on the card selects it. */
    @Test
    fun showsPresenterStateAndSelectsOnTap() {
        var selected = 0
        val presenter = object : CardPresenter {
            // Each call returns a new state flow holding one value.
            override fun getCard() = MutableStateFlow(CardWidgetState(false))
            // Loyalty is marked unavailable with the default error text, which the
            // loyalty_unavailable view then shows.
            override fun getDefaultCard() = MutableStateFlow(LoyaltyStateVO(isUnavailable = true, loyaltyUnavailableTextRes = R.string.welritec_native_error_default))
            // A selected card with an empty description, for which the second line is expected to
            // be hidden.
            override fun getSelectedCard() = MutableStateFlow(CardVO("c1", "**** 1111", null, ""))
            override fun hideCards() = Unit
            override fun onCardRemoved() = Unit
            override fun onCardSelected() { selected++ }
        }
        val widget = CardWidgetView2(RuntimeEnvironment.getApplication())
        // Dispatchers.Main runs on the Robolectric main looper, so nothing collected shows until
        // that looper is idled.
        val scope = CoroutineScope(Dispatchers.Main)
        try {
            widget.bind(presenter, scope)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("**** 1111", widget.findViewById<TextView>(R.id.card_first_line).text.toString())
            assertEquals(View.GONE, widget.findViewById<View>(R.id.card_second_line).visibility)
            assertFalse(widget.findViewById<View>(R.id.card_view_radiobutton).isEnabled)
            val unavailable = widget.findViewById<TextView>(R.id.loyalty_unavailable)
            assertTrue(unavailable.visibility == View.VISIBLE)
            // The English text of welritec_native_error_default.
            assertEquals("The payment could not be made", unavailable.text.toString())
            // A tap on the container, not on the radio button, reaches onCardSelected exactly
            // once.
            widget.findViewById<View>(R.id.card_container).performClick()
            assertEquals(1, selected)
        } finally {
            scope.cancel()
        }
    }
}

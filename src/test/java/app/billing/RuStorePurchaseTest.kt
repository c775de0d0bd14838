package app.billing

import ai.solver.MenuBoardTest
import android.preference.PreferenceManager
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.R
import com.obvator.welritec.paylibnative.ui.rootcontainer.RootContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.Helpers
import testutil.Waits
import welritec.backend.PaylibBackendStandIn

@RunWith(RobolectricTestRunner::class)
class RuStorePurchaseTest {
    /** RuStore chosen, the game's purchase opens the payment sheet; the refused payment reaches the game as a failure. */
    @Test
    fun ruStorePurchaseOpensSheetAndEndsUnpaid() {
        val backend = PaylibBackendStandIn()
        try {
            System.setProperty("welritec.backend.url", backend.baseUrl())
            backend.addInvoice("sku_10_hints", "order-1", 9900, "RUB", "Hints")
            backend.addCard("c1", "**** 1111", "Bank A")
            val game = Robolectric.buildActivity(Game::class.java).setup().get()
            PurchaseManager.useRuStore = false
            Helpers.billingComponent().analyticsTracker.value.paysWithoutRustore = true
            Game.purchaseManager.initRuStore()
            Waits.idleUntil(200, 10, 50) { PurchaseManager.useRuStore }
            Game.purchaseManager.purchase("sku_10_hints")
            Waits.idleUntil(200, 10, 50) { shadowOf(game).peekNextStartedActivity() != null }
            val controller = Robolectric.buildActivity(RootContainerActivity::class.java, shadowOf(game).nextStartedActivity).setup()
            val sheet = controller.get()
            fun view(i: Int) = (sheet.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).getChildAt(i)
            Waits.idleUntil(200, 10, 50) { (view(0) as RecyclerView).adapter!!.itemCount == 1 }
            val list = view(0) as RecyclerView
            list.measure(0, 0)
            list.layout(0, 0, 400, 400)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            Waits.idleUntil(200, 10, 50) { view(0) is TextView && (view(0) as TextView).text == "Payment refused" }
            view(1).performClick()
            controller.destroy()
            val failed = game.getString(R.string.payment_error)
            Waits.idleUntil(200, 10, 50) { ShadowToast.getTextOfLatestToast() == failed }
            assertEquals(failed, ShadowToast.getTextOfLatestToast())
            assertFalse(PurchaseManager.isPremium(game))
        } finally {
            Helpers.billingComponent().analyticsTracker.value.paysWithoutRustore = false
            PurchaseManager.useRuStore = false
            System.clearProperty("welritec.backend.url")
            backend.close()
        }
    }

    /** Every 15th start an unpaid RuStore player is offered the subscription once purchases load; Yes opens its payment sheet. */
    @Test
    fun subscriptionOfferAfterRuStorePurchasesOpensTheSheet() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("num_starts", 14).commit()
        val game = Robolectric.buildActivity(Game::class.java).setup().get()
        try {
            Waits.idleUntil(200, 10, 50) { Game.preferences.getInt("num_starts", 0) == 15 }
            Game.remoteConfig.remoteConfig.setDefaultsAsync(mapOf<String, Any>("show_subscribe_info" to true))
            PurchaseManager.useRuStore = false
            Helpers.billingComponent().analyticsTracker.value.paysWithoutRustore = true
            Game.purchaseManager.initRuStore()
            val offer = game.getString(R.string.subscribe_info)
            Waits.idleUntil(200, 10, 50) {
                ShadowDialog.getLatestDialog()?.let { MenuBoardTest.texts(it.window!!.decorView).contains(offer) } == true
            }
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.show_dialog_positive).performClick()
            Waits.idleUntil(200, 10, 50) { shadowOf(game).peekNextStartedActivity() != null }
            assertEquals(RootContainerActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        } finally {
            Helpers.billingComponent().analyticsTracker.value.paysWithoutRustore = false
            PurchaseManager.useRuStore = false
        }
    }
}

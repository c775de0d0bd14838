package com.obvator.welritec

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnevo.cyviza.Game
import com.obvator.welritec.paylibnative.ui.rootcontainer.RootContainerActivity
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.MobileConfirmViewModel
import com.obvator.welritec.paylibsdk.client.WelritecSdk
import net.lorralin.frames.FrameHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.PaylibBridge
import testutil.Waits
import welritec.backend.PaylibBackendStandIn

@RunWith(RobolectricTestRunner::class)
class PaymentSheetTest {
    private val backend = PaylibBackendStandIn()

    @After
    fun tearDown() {
        System.clearProperty("welritec.backend.url")
        backend.close()
    }

    /** The game's billing start hands out the router; the sheet it opens lists the saved cards. */
    private fun openSheet(): RootContainerActivity {
        System.setProperty("welritec.backend.url", backend.baseUrl())
        backend.addInvoice("inv-1", "order-1", 9900, "RUB", "Coins")
        backend.addCard("c1", "**** 1111", "Bank A")
        val game = Robolectric.buildActivity(Game::class.java).get()
        val router = (FrameHandler(game, "app-1").secondary as PaylibBridge).router as WelritecSdk.NativeRouter
        router.startPayment(game, "inv-1")
        val sheet = Robolectric.buildActivity(RootContainerActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        Waits.idleUntil(200, 10, 50) { (view(sheet, 0) as RecyclerView).adapter!!.itemCount == 1 }
        return sheet
    }

    private fun view(sheet: Activity, index: Int) = (sheet.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).getChildAt(index)

    @Test
    fun mobilePaymentAsksCodeThenClosesUnpaid() {
        val sheet = openSheet()
        (view(sheet, 1) as EditText).setText("+7 (900) 000-00-00")
        (view(sheet, 3) as Button).performClick()
        Waits.idleUntil(200, 10, 50) { sheet.screen is MobileConfirmViewModel }
        val code = backend.sentCode("inv-1")
        (view(sheet, 1) as EditText).setText(if (code == "0000") "1111" else "0000")
        view(sheet, 2).performClick()
        Waits.idleUntil(200, 10, 50) { (view(sheet, 0) as TextView).text.startsWith("Wrong code") }
        assertEquals("Wrong code: 2 of 3 tries left", (view(sheet, 0) as TextView).text.toString())
        (view(sheet, 1) as EditText).setText(code)
        view(sheet, 2).performClick()
        Waits.idleUntil(200, 10, 50) { sheet.isFinishing }
        assertTrue(sheet.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sheet).resultCode)
    }
}

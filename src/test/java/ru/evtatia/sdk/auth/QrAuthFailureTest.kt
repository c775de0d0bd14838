/*
 * Checks the QR-auth failure screen on its own, with no server. A rules-violation failure carrying
 * "ttl" must show the expired-code message. Pressing rescan must then finish the hosting activity
 * with result code 200. The view model comes from its factory and is cast to the screen's contract
 * types, and the rule's ComponentActivity is the activity whose finishing and result are read.
 */
package ru.evtatia.sdk.auth

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract
import ru.evtatia.sdk.auth.qrAuth.failure.impl.QrAuthFailureViewModelFactory
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureController
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel

@RunWith(RobolectricTestRunner::class)
class QrAuthFailureTest {
    /**
     * An Android compose rule is used so that compose.activity exposes the host activity the
     * controller finishes.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun expiredCodeShownAndRescanFinishesWithCode200() {
        val model = QrAuthFailureViewModelFactory().create(RuntimeViewModel::class.java)
            as RuntimeViewModel<QrAuthFailureContract.State, QrAuthFailureContract.Action, QrAuthFailureContract.Effect>
        // The route carries the failure directly, so the screen's text depends only on that
        // failure object.
        compose.setContent { QrAuthFailureController(model, QrAuthRoute.AuthFailure(RulesViolationFailure("ttl"))) }

        // assertExists runs without waiting, so the message must be there on the first
        // composition.
        compose.onNodeWithText("The code has expired").assertExists()
        compose.onNodeWithText("Scan again").performClick()
        compose.waitUntil(10_000) { compose.activity.isFinishing }
        // The result code is read through the Robolectric shadow of the host activity; 200 is the
        // value this test requires for rescan.
        assertEquals(200, shadowOf(compose.activity).resultCode)
    }
}

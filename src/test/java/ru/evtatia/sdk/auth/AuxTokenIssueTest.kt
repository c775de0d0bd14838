/*
 * Shows AuxTokenIssueController inside a ComponentActivity with a view model built on a real
 * token. showController starts a SignInServer and registers one application with a display name.
 * It then signs in by phone with the SMS code the server sent, and builds the interactor from the
 * access token plus account and aux-authorization repositories. A known client id must show the
 * application's name with its requested scope, and on Allow the activity must finish with
 * RESULT_OK and a non-empty auxToken extra. An unknown client id must end on the default error
 * text with a Try again button.
 */
package ru.evtatia.sdk.auth

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.auxAuthorization.AuxAuthorizationRepository
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue
import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenIssueInteractorImpl
import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenIssueViewModelFactory
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueController
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class AuxTokenIssueTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun knownApplicationIsShownWithItsScopesAndAllowedAToken() {
        // The id registered in showController, whose display name "Game stats" must open the
        // prompt.
        showController("game-stats")
        compose.waitUntil(10_000) { shown("Game stats asks for access to") }
        // The requested scope "scores" must appear as its own access line.
        assertTrue(shown("— Access to scores"))
        compose.onNodeWithText("Allow").performClick()
        compose.waitUntil(10_000) { compose.activity.isFinishing }
        // shadowOf reads the result code and intent the activity set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(compose.activity).resultCode)
        assertTrue(shadowOf(compose.activity).resultIntent.getStringExtra("auxToken")!!.isNotEmpty())
    }

    @Test
    fun unknownApplicationIsRefused() {
        showController("no-such-app")
        compose.waitUntil(10_000) { shown(compose.activity.getString(R.string.auth_default_error)) }
        compose.onNodeWithText("Try again").assertExists()
    }

    @Suppress("UNCHECKED_CAST")
    private fun showController(clientId: String) {
        val server = SignInServer.start(0)
        // Only this id is known to the server, so any other client id takes the refusal path.
        server.addApplication("game-stats", "Game stats")
        val login = LoginRepository.create(server.host())
        // enterPhone starts a login process whose id, together with the server's last SMS code for
        // it, confirmPhone needs.
        val step = login.enterPhone(null, "+79990000000").getOrThrow()
        val token = (login.confirmPhone(step.id, server.lastSms(step.id)).getOrThrow() as Process.Success).accessToken
        val interactor = AuxTokenIssueInteractorImpl(token, AccountRepository.create(server.host()), AuxAuthorizationRepository.create(server.host(), token))
        // The factory returns RuntimeViewModel without type arguments, so the cast to its State,
        // Action and Effect types is unchecked.
        val model = AuxTokenIssueViewModelFactory(interactor).create(RuntimeViewModel::class.java)
            as RuntimeViewModel<AuxTokenIssue.State, AuxTokenIssue.Action, AuxTokenIssue.Effect>
        compose.setContent {
            AuxTokenIssueController(model, clientId, listOf(AuxTokenScope("scores")), "Stats", ResourceMapper(LocalContext.current))
        }
    }

    /**
     * Substring matching, so a longer text containing this one also counts; true when at least one
     * node matches.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
}

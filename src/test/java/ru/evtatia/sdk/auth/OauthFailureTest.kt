/*
 * Checks that the OAuth failure screen shows its error title and that pressing Close cancels the
 * whole process. The test uses no server or interactor. Navigation is a hand-written object that
 * only counts cancelProcess calls, and the count must be exactly one after the click.
 */
package ru.evtatia.sdk.auth

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.oauth.failure.OauthFailure
import ru.evtatia.sdk.auth.oauth.failure.impl.OauthFailureViewModelFactory
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.march.RuntimeViewModel

@RunWith(RobolectricTestRunner::class)
class OauthFailureTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun closeCancelsTheProcess() {
        val model = OauthFailureViewModelFactory().create(RuntimeViewModel::class.java)
            as RuntimeViewModel<OauthFailure.State, OauthFailure.Action, OauthFailure.Effect>
        var cancelled = 0
        // Every other navigation member does nothing, so the counter reflects only cancellation.
        val navigation = object : DefaultNavigationActions {
            override fun back() = Unit
            override fun navigate(process: Process, currentRoute: AuthRoute) = Unit
            override fun navigate(registrationProcess: RegistrationProcess, currentRoute: AuthRoute) = Unit
            override fun reset() = Unit
            override fun cancelProcess() { cancelled++ }
        }
        compose.setContent { OauthFailureController(model, navigation) }

        compose.onNodeWithText("Could not sign in").assertExists()
        compose.onNodeWithText("Close").performClick()
        // No waitForIdle is needed in the condition, since the click callback runs before the
        // check. The counter is read directly.
        compose.waitUntil(10_000) { cancelled == 1 }
        // Equality with 1 also fails if Close had cancelled more than once by the time of the
        // check.
        assertEquals(1, cancelled)
    }
}

/*
 * Closes sign-in on a SignInServer, launches AuthEntryActivity for a result and checks that the
 * failure screen appears with its title, the default error text and a support button. Pressing the
 * failure button must finish the activity with RESULT_CANCELED. The flag is reset in finally, so a
 * failed assertion does not leave sign-in closed on that server.
 */
package ru.evtatia.sdk.auth

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class AuthFinishingFailureTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aFailedProcessShowsTheFailureScreenWhoseButtonCancelsTheSignIn() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val server = SignInServer.start(0)
        // With sign-in closed, the flow must reach the failure screen instead of the login form.
        server.setSignInClosed(true)
        try {
            val scenario = ActivityScenario.launchActivityForResult<AuthEntryActivity>(EvtaTiaAuth.auth(context, Config(server.host())))
            val title = context.getString(R.string.auth_finishing_failure_title)
            // Waits up to 10 s, idling Compose each round, for the failure title to appear.
            compose.waitUntil(10_000) { compose.waitForIdle(); compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(context.getString(R.string.auth_default_error)).assertExists()
            compose.onNodeWithText(context.getString(R.string.auth_finishing_failure_support_button)).assertExists()

            compose.onNodeWithText(context.getString(R.string.auth_finishing_failure_button)).performClick()
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            // The cancel result is only read once the activity reports it is finishing.
            compose.waitUntil(10_000) { compose.waitForIdle(); activity.isFinishing }
            assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
        } finally {
            server.setSignInClosed(false)
        }
    }
}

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
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.qrAuth.QrAuthActivity
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class QrAuthEntryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.waitForIdle(); compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theQrAuthIntentShowsThePendingRequestAndAcceptsIt() {
        val server = SignInServer.start(0)
        val login = LoginRepository.create(server.host())
        val step = login.enterPhone(null, "+79990000000").getOrThrow()
        val token = (login.confirmPhone(step.id, server.lastSms(step.id)).getOrThrow() as Process.Success).accessToken
        val processId = server.createQrProcess("127.0.0.1", "Cyviza for TV")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        val scenario = ActivityScenario.launchActivityForResult<QrAuthActivity>(EvtaTiaAuth.qrAuth(context, Config(server.host(), accessToken = token), processId))
        waitFor("The request came from 127.0.0.1, Cyviza for TV")
        compose.onNodeWithText("Sign in").performClick()
        waitFor("You are signed in")
        assertEquals("Accepted", server.qrStatus(processId))

        compose.onNodeWithText("Done").performClick()
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        compose.waitUntil(10_000) { compose.waitForIdle(); activity.isFinishing }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
    }
}

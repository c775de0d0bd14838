package ru.evtatia.sdk.auth

import android.app.Activity
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmTestTags
import ru.evtatia.sdk.guiCompose.views.form.TextInputViewTestTags
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class AuthEntryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = SignInServer.start(0)

    private fun launch() = ActivityScenario.launchActivityForResult<AuthEntryActivity>(EvtaTiaAuth.auth(context, Config(server.host())))

    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.waitForIdle(); compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aConfirmedLoginFinishesTheActivityWithItsToken() {
        val scenario = launch()
        val action = context.getString(R.string.auth_login_enter_action_text)
        waitFor(hasText(action))
        val id = server.lastStartedProcess()
        assertNotNull(id)
        compose.onNodeWithText(action).assertIsNotEnabled()
        compose.onNodeWithTag(TextInputViewTestTags.TEXT_INPUT_FIELD).performTextInput("9990001122")
        compose.onNodeWithText(action).performClick()
        waitFor(hasTestTag(PhoneConfirmTestTags.SMS_CODE_INPUT))
        compose.onNodeWithText("*** 1122", substring = true).assertExists()
        compose.onNodeWithTag(PhoneConfirmTestTags.SMS_CODE_INPUT).performTextInput(server.lastSms(id))
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        compose.waitUntil(10_000) { compose.waitForIdle(); activity.isFinishing }

        val result = scenario.result
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(id, result.resultData.getStringExtra(EvtaTiaAuth.EXTRA_UID))
        assertNotNull(result.resultData.getStringExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN))
    }
}

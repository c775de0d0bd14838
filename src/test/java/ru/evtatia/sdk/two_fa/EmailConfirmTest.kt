package ru.evtatia.sdk.two_fa

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.server.SignInServer
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EMAIL_CONFIRM_CODE_TAG
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EMAIL_CONFIRM_ERROR_TAG

@RunWith(RobolectricTestRunner::class)
class EmailConfirmTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun emailProcessOpensLetterCodeScreenWrongCodeRefusedRightCodeAccepted() {
        val server = SignInServer.start(0)
        val processId = server.createProcess("player@example.org", "Email")
        val intent = EvtaTiaTwoFa.confirm(ApplicationProvider.getApplicationContext(), Config(processId, server.host()))
        val scenario = ActivityScenario.launchActivityForResult<EntryPointActivity>(intent)
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(EMAIL_CONFIRM_CODE_TAG).fetchSemanticsNodes().isNotEmpty() }

        val code = server.lastSms(processId)
        val wrong = (if (code[0] == '0') "1" else "0") + code.substring(1)
        compose.onNodeWithTag(EMAIL_CONFIRM_CODE_TAG).performTextInput(wrong)
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(EMAIL_CONFIRM_ERROR_TAG).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(server.isAuthorized(processId))

        compose.onNodeWithTag(EMAIL_CONFIRM_CODE_TAG).performTextClearance()
        compose.onNodeWithTag(EMAIL_CONFIRM_CODE_TAG).performTextInput(code)
        compose.waitUntil(10_000) { compose.waitForIdle(); server.isAuthorized(processId) && runCatching { scenario.result }.isSuccess }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
    }
}

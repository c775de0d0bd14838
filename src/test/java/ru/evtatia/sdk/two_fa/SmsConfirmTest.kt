package ru.evtatia.sdk.two_fa

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.server.SignInServer
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.CONFIRMATION_HELP_ACTION_TAG
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SMS_CONFIRM_CODE_TAG
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SMS_CONFIRM_ERROR_TAG
import ru.evtatia.sdk.two_fa.utils.HelpItemTestTags

@RunWith(RobolectricTestRunner::class)
class SmsConfirmTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun entryOpensSmsCodeScreenWrongCodeRefusedRightCodeAccepted() {
        val server = SignInServer.start(0)
        val processId = server.createProcess("+79990001122")
        val (scenario, code) = compose.refuseWrongCode(server, processId, SMS_CONFIRM_CODE_TAG, SMS_CONFIRM_ERROR_TAG)
        compose.acceptCode(server, processId, SMS_CONFIRM_CODE_TAG, code, scenario)
        assertTrue(server.isAuthorized(processId))
    }

    @Test
    fun helpItemOpensTheHelpOfTheSmsCodeAfterAWrongCode() {
        val server = SignInServer.start(0)
        val processId = server.createProcess("+79990001133")
        compose.refuseWrongCode(server, processId, SMS_CONFIRM_CODE_TAG, SMS_CONFIRM_ERROR_TAG)
        compose.onNodeWithTag(HelpItemTestTags.HELP_ITEM_HELP_BUTTON).performClick()
        compose.awaitTag(CONFIRMATION_HELP_ACTION_TAG)
        compose.onNodeWithText("No SMS with the code?").assertExists()
    }
}

package ru.evtatia.sdk.two_fa

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.server.SignInServer
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PHONE_CALL_CODE_TAG
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PHONE_CALL_ERROR_TAG
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PHONE_CALL_NEXT_SESSION_TAG
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SMS_CONFIRM_CODE_TAG

@RunWith(RobolectricTestRunner::class)
class PhoneCallTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun callProcessRefusesWrongCodeThenSwitchesToSms() {
        val server = SignInServer.start(0)
        val processId = server.createProcess("+79990001122", "PhoneCall", "Sms")
        val intent = EvtaTiaTwoFa.confirm(ApplicationProvider.getApplicationContext(), Config(processId, server.host()))
        ActivityScenario.launchActivityForResult<EntryPointActivity>(intent)
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(PHONE_CALL_CODE_TAG).fetchSemanticsNodes().isNotEmpty() }

        val code = server.lastSms(processId)
        compose.onNodeWithTag(PHONE_CALL_CODE_TAG).performTextInput((if (code[0] == '0') "1" else "0") + code.substring(1))
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(PHONE_CALL_ERROR_TAG).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(server.isAuthorized(processId))

        compose.onNodeWithTag(PHONE_CALL_NEXT_SESSION_TAG).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(SMS_CONFIRM_CODE_TAG).fetchSemanticsNodes().isNotEmpty() }
    }
}

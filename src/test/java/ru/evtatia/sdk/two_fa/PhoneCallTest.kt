package ru.evtatia.sdk.two_fa

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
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
    fun callProcessRefusesWrongCodeAcceptsTheCallsCode() {
        val server = SignInServer.start(0)
        val processId = server.createProcess("+79990001144", "PhoneCall")
        val (scenario, code) = compose.refuseWrongCode(server, processId, PHONE_CALL_CODE_TAG, PHONE_CALL_ERROR_TAG)
        compose.acceptCode(server, processId, PHONE_CALL_CODE_TAG, code, scenario)
    }

    @Test
    fun callProcessRefusesWrongCodeThenSwitchesToSms() {
        val server = SignInServer.start(0)
        val processId = server.createProcess("+79990001122", "PhoneCall", "Sms")
        compose.refuseWrongCode(server, processId, PHONE_CALL_CODE_TAG, PHONE_CALL_ERROR_TAG)

        compose.onNodeWithTag(PHONE_CALL_NEXT_SESSION_TAG).performClick()
        compose.awaitTag(SMS_CONFIRM_CODE_TAG)
    }
}

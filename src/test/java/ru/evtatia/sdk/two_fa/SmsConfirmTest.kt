package ru.evtatia.sdk.two_fa

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.server.SignInServer
import ru.evtatia.sdk.two_fa.di.TwoFaModule
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SMS_CONFIRM_CODE_TAG
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SMS_CONFIRM_ERROR_TAG
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmController
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

@RunWith(RobolectricTestRunner::class)
class SmsConfirmTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun wrongCodeIsRefusedThenRightCodeAccepted() {
        val server = SignInServer.start(0)
        val processId = server.createProcess("+79990001122")
        val config = Config(processId, server.host())
        val module = TwoFaModule()
        val api = module.provideTwoFaApi(config, module.provideHttpClient(ApplicationProvider.getApplicationContext(), config))
        val interactor = module.provideSmsConfirmInteractor(module.provideAuthenticatorRepository(api))
        var succeeded = false
        compose.setContent {
            SmsConfirmController(config, interactor, ResourceMapper(LocalContext.current), null, {}, { succeeded = true }, {})
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(SMS_CONFIRM_CODE_TAG).fetchSemanticsNodes().isNotEmpty() }
        val code = server.lastSms(processId)
        val wrong = (if (code[0] == '0') "1" else "0") + code.substring(1)
        compose.onNodeWithTag(SMS_CONFIRM_CODE_TAG).performTextInput(wrong)
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(SMS_CONFIRM_ERROR_TAG).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(server.isAuthorized(processId))

        compose.onNodeWithTag(SMS_CONFIRM_CODE_TAG).performTextClearance()
        compose.onNodeWithTag(SMS_CONFIRM_CODE_TAG).performTextInput(code)
        compose.waitUntil(10_000) { compose.waitForIdle(); succeeded }
        assertTrue(server.isAuthorized(processId))
    }
}

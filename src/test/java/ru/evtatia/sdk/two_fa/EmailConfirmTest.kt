/*
 * Runs the email 2FA confirmation through the shared code steps. A process with the "Email" method
 * is created on a local sign-in server. refuseWrongCode opens the flow, enters a wrong code and
 * waits for the error tag. acceptCode then enters the right code and waits for authorization and
 * RESULT_OK.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
        // The process is created for an email address with "Email" as its confirmation method.
        val processId = server.createProcess("player@example.org", "Email")
        // refuseWrongCode returns both the running scenario and the server's real code, which
        // acceptCode needs.
        val (scenario, code) = compose.refuseWrongCode(server, processId, EMAIL_CONFIRM_CODE_TAG, EMAIL_CONFIRM_ERROR_TAG)
        compose.acceptCode(server, processId, EMAIL_CONFIRM_CODE_TAG, code, scenario)
    }
}

/*
 * Runs phone sign-in across two screens against a local sign-in server. A phone number is entered
 * and a code is requested. A wrong code must show an error and leave the process unauthorized, and
 * the right code must finish in a success step. Both view models share one repository, one Config
 * and one ResultData. A Compose-state route, switched by the test's own navigation, decides which
 * controller setContent shows. The navigation also records every process in steps, which the
 * assertions count.
 */
package ru.evtatia.sdk.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
import ru.evtatia.sdk.auth.phone.confirm.impl.AuthPhoneConfirmInteractor
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmViewModelFactory
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmController
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmTestTags
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.phone.enter.impl.AuthPhoneEnterInteractor
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterViewModelFactory
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.form.TextInputViewTestTags
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun phoneEnteredCodeSentWrongCodeRefusedRightCodeSignsIn() {
        val server = SignInServer.start(0)
        // One repository serves both view models, so the enter and confirm steps talk to the same
        // server process.
        val repository = LoginRepository.create(server.host())
        val enterModel = PhoneEnterViewModelFactory(AuthPhoneEnterInteractor(repository), null)
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect>
        val confirmModel = PhoneConfirmViewModelFactory(AuthPhoneConfirmInteractor(repository), null)
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<PhoneConfirm.State, PhoneConfirm.Action, PhoneConfirm.Effect>
        // Unlike the password test, Config here carries the server's host.
        val config = Config(server.host())
        // The same ResultData goes to both controllers. The phone entered on the first screen is
        // read back from it below.
        val resultData = ResultData()
        val steps = mutableListOf<Process>()
        // route is Compose state, so assigning it from the navigation recomposes the setContent
        // block and swaps the enter screen for the confirm screen.
        var route: AuthRoute by mutableStateOf(
            AuthRoute.PhoneEnter(processType = ProcessType.LOGIN, countryCallingCodes = listOf(CountryCallingCode("RU", "+7", "Russia")))
        )
        // Works like RecordingNavigation but also switches route on ConfirmPhone. It builds the
        // confirm route from the process's id, phone, secret length and its two times, each
        // wrapped in WrappedOffsetDateTime.
        val navigation = object : DefaultNavigationActions {
            override fun back() = Unit
            override fun navigate(process: Process, currentRoute: AuthRoute) {
                steps += process
                if (process is Process.ConfirmPhone) route = AuthRoute.PhoneConfirm(
                    process.id, process.phone, ProcessType.LOGIN, process.secretLength,
                    WrappedOffsetDateTime(process.nextResendFrom), WrappedOffsetDateTime(process.expireAt)
                )
            }
            override fun navigate(registrationProcess: RegistrationProcess, currentRoute: AuthRoute) = Unit
            override fun reset() = Unit
            override fun cancelProcess() = Unit
        }
        compose.setContent {
            val mapper = ResourceMapper(LocalContext.current)
            // Reading the delegated route into a local once lets the when branches smart-cast it.
            when (val current = route) {
                is AuthRoute.PhoneEnter -> PhoneEnterController(enterModel, current, config, null, mapper, resultData, navigation) {}
                is AuthRoute.PhoneConfirm -> PhoneConfirmController(confirmModel, current, resultData, config.productType, mapper, navigation) {}
                else -> Unit
            }
        }

        compose.onNodeWithTag(TextInputViewTestTags.TEXT_INPUT_FIELD).performTextInput("9990001122")
        compose.onNodeWithText("Get the code").performClick()
        // The SMS code field appears only after the navigation has switched route to PhoneConfirm.
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(PhoneConfirmTestTags.SMS_CODE_INPUT).fetchSemanticsNodes().isNotEmpty() }
        // single() fails the test if the enter step navigated more than once, and the cast fails
        // if it went somewhere other than ConfirmPhone.
        val step = steps.single() as Process.ConfirmPhone
        assertEquals("9990001122", resultData.phone)

        // The real code is read straight from the server for that process.
        val code = server.lastSms(step.id)
        // A wrong code of the same length is built by changing only the first character: "4821"
        // becomes "0821", and "0821" becomes "1821".
        val wrong = (if (code[0] == '0') "1" else "0") + code.substring(1)
        // No button is pressed, so entering the code into the field is what triggers the check.
        compose.onNodeWithTag(PhoneConfirmTestTags.SMS_CODE_INPUT).performTextInput(wrong)
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(PhoneConfirmTestTags.CODE_ERROR_TEXT).fetchSemanticsNodes().isNotEmpty() }
        // The error text alone is not trusted; the server must also still show the process as
        // unauthorized.
        assertFalse(server.isAuthorized(step.id))

        // Replacement clears the wrong code, so the field holds exactly the right one.
        compose.onNodeWithTag(PhoneConfirmTestTags.SMS_CODE_INPUT).performTextReplacement(code)
        // Two steps are expected: the ConfirmPhone step from the first screen plus the one that
        // follows the right code.
        compose.waitUntil(10_000) { compose.waitForIdle(); steps.size == 2 }
        assertTrue(steps.last() is Process.Success)
        assertTrue(server.isAuthorized(step.id))
    }
}

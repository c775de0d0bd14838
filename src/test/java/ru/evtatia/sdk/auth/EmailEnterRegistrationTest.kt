/*
 * Covers registration from email entry through the separate two-factor activity and back. After
 * the email is typed, the screen starts an activity for result. The test captures that intent and
 * runs EntryPointActivity with it, entering the code the server holds for the registration's auth
 * process. It then hands the RESULT_OK back to the first activity by hand. The registration flow
 * finishes by navigating to RegistrationProcess.Success.
 */
package ru.evtatia.sdk.auth

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.auth.email.enter.impl.AuthEmailEnterInteractor
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.form.TextInputViewTestTags
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EMAIL_CONFIRM_CODE_TAG

@RunWith(RobolectricTestRunner::class)
class EmailEnterRegistrationTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun emailEnteredConfirmedByTheLetterCodeFinishesRegistration() {
        val server = SignInServer.start(0)
        val model = EmailEnterViewModelFactory(AuthEmailEnterInteractor(LoginRepository.create(server.host())), null)
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>
        val steps = mutableListOf<RegistrationProcess>()
        // Only the registration overload of navigate records anything. A plain Process navigation
        // is ignored and would leave the wait below to time out.
        val navigation = object : DefaultNavigationActions {
            override fun back() = Unit
            override fun navigate(process: Process, currentRoute: AuthRoute) = Unit
            override fun navigate(registrationProcess: RegistrationProcess, currentRoute: AuthRoute) { steps += registrationProcess }
            override fun reset() = Unit
            override fun cancelProcess() = Unit
        }
        // REGISTRATION mode in the config and the REGISTRATION route type below both point the
        // screen at the registration path. The route's "registration-1" id is the same id used to
        // look up the server's auth process later.
        val config = Config(server.host(), processType = Config.ProcessType.REGISTRATION)
        compose.setContent {
            EmailEnterController(
                model, AuthRoute.EmailEnter("registration-1", ProcessType.REGISTRATION), config, RemoteConfig(),
                ResourceMapper(LocalContext.current), navigation
            )
        }

        compose.onNodeWithTag(TextInputViewTestTags.TEXT_INPUT_FIELD).performTextInput("new.player@example.org")
        compose.onNodeWithText("Continue").performClick()
        // peekNextStartedActivityForResult only looks at the started intent without consuming it.
        // The next line consumes it so its intent can be reused.
        compose.waitUntil(10_000) { compose.waitForIdle(); shadowOf(compose.activity).peekNextStartedActivityForResult() != null }
        val twoFa = shadowOf(compose.activity).nextStartedActivityForResult.intent

        // The captured intent is replayed into a scenario of EntryPointActivity, so that activity
        // receives exactly what the email screen asked for.
        val scenario = ActivityScenario.launchActivityForResult<EntryPointActivity>(twoFa)
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(EMAIL_CONFIRM_CODE_TAG).fetchSemanticsNodes().isNotEmpty() }
        // No button is pressed after typing. The scenario's result is awaited straight after the
        // code is entered.
        compose.onNodeWithTag(EMAIL_CONFIRM_CODE_TAG).performTextInput(server.lastSms(server.registrationAuthProcess("registration-1")))
        compose.waitUntil(10_000) { compose.waitForIdle(); scenario.result != null }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)

        // Robolectric does not route the scenario's result back to the starting activity.
        // receiveResult delivers RESULT_OK for the same intent so the email screen can continue.
        shadowOf(compose.activity).receiveResult(twoFa, Activity.RESULT_OK, null)
        compose.waitUntil(10_000) { compose.waitForIdle(); steps.isNotEmpty() }
        assertTrue(steps.single() is RegistrationProcess.Success)
    }
}

/*
 * Drives the password-entry screen against a local sign-in server. A wrong password must show the
 * remaining-attempts message and cause no navigation. The right password must then navigate
 * exactly once, to a success process, and leave the server's process authorized. The view model
 * comes from its factory, built over an interactor and a login repository aimed at the server's
 * host. RecordingNavigation collects every process the controller moves on to into steps, and the
 * assertions read that list.
 */
package ru.evtatia.sdk.auth

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.auth.password.enter.impl.AuthPasswordEnterInteractor
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterViewModelFactory
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.form.TextInputViewTestTags
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class PasswordEnterTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun wrongPasswordIsRefusedWithAttemptsLeftAndTheRightOneSignsIn() {
        // The server starts first because both the process id and the repository's host come from
        // it.
        val server = SignInServer.start(0)
        val processId = server.createPasswordProcess("user@mail.ru", "s3cret")
        // The factory is asked for the raw RuntimeViewModel class, so its result is cast to the
        // screen's State, Action and Effect types. That cast is unchecked, hence the suppression.
        val model = PasswordEnterViewModelFactory(AuthPasswordEnterInteractor(LoginRepository.create(server.host())))
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<PasswordEnter.State, PasswordEnter.Action, PasswordEnter.Effect>
        val steps = mutableListOf<Process>()
        val navigation = RecordingNavigation(steps)
        // The expiry is set ten minutes ahead so the route stays live for the whole test.
        val route = AuthRoute.PasswordEnter(processId, ProcessType.LOGIN, WrappedOffsetDateTime(OffsetDateTime.now().plusMinutes(10)))
        compose.setContent {
            // Config gets a loopback address here, while the server's host reaches the screen only
            // through the repository built above.
            PasswordEnterController(model, route, Config("http://127.0.0.1"), false, ResourceMapper(LocalContext.current), navigation)
        }

        compose.onNodeWithTag(TextInputViewTestTags.TEXT_INPUT_FIELD).performTextInput("wrong")
        // Waiting for idle lets the typed text reach the screen's state before the click reads it.
        compose.waitForIdle()
        compose.onNodeWithText("Sign in").performClick()
        // Checking steps right after the message appears shows that a refused password moves
        // nowhere.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Wrong password. Attempts left: 2").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(steps.isEmpty())

        // Replacement rather than input, so the field holds only the right password instead of it
        // being appended after "wrong".
        compose.onNodeWithTag(TextInputViewTestTags.TEXT_INPUT_FIELD).performTextReplacement("s3cret")
        compose.waitForIdle()
        compose.onNodeWithText("Sign in").performClick()
        // The condition calls waitForIdle first, so pending recomposition and effects run before
        // steps is read on each poll.
        compose.waitUntil(10_000) { compose.waitForIdle(); steps.isNotEmpty() }
        // single() also fails the test if more than one step was recorded.
        assertTrue(steps.single() is Process.Success)
        assertTrue(server.isAuthorized(processId))
    }
}

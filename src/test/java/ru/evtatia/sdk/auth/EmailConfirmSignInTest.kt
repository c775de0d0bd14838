/*
 * Drives the email-confirmation screen end to end against a sign-in server started inside the
 * test. A ConfirmEmail step is first obtained by passing an OAuth not-connected process through
 * the OAuth interactor. The screen's view model and route are built from that step. The test then
 * types the code the server holds for the process and presses Confirm. Success is checked on both
 * sides: navigation receives exactly one Process.Success, and the server reports the process as
 * authorized.
 */
package ru.evtatia.sdk.auth

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.auth.email.confirm.impl.AuthEmailConfirmInteractor
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmViewModelFactory
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmController
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundInteractorImpl
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.form.TextInputViewTestTags
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class EmailConfirmSignInTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun codeFromTheLetterConfirmedSignsIn() {
        val server = SignInServer.start(0)
        val repository = LoginRepository.create(server.host())
        // initAuthorization is a suspend call, hence runBlocking. Both casts throw
        // ClassCastException if the server answers with another action or process, so a wrong
        // server reply fails here.
        val step = (runBlocking { OauthNotFoundInteractorImpl.create(server.host()).initAuthorization(server.createOauthNotConnectedProcess("user@example.org")) }
            as OauthNotFound.Action.LoginSuccess).process as Process.ConfirmEmail
        // The factory yields a raw RuntimeViewModel, hence the unchecked cast to the screen's
        // state, action and effect types.
        val model = EmailConfirmViewModelFactory(AuthEmailConfirmInteractor(repository), null)
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>
        // Every route field comes from the server's step, so the secret length and both timestamps
        // match what the server issued.
        val route = AuthRoute.EmailConfirm(
            step.id, step.email, ProcessType.LOGIN, step.secretLength,
            WrappedOffsetDateTime(step.nextResendFrom), WrappedOffsetDateTime(step.expireAt)
        )
        val steps = mutableListOf<Process>()
        val navigation = RecordingNavigation(steps)
        compose.setContent {
            EmailConfirmController(
                model, route, ResultData(), RemoteConfig(), ResourceMapper(LocalContext.current),
                Config.ProductType.DEFAULT, navigation
            ) {}
        }

        compose.onNodeWithTag(TextInputViewTestTags.TEXT_INPUT_FIELD).performTextInput(server.lastSms(step.id))
        compose.onNodeWithText("Confirm").performClick()
        // Calling waitForIdle inside the condition lets composition and view-model work settle
        // before each check. If nothing reaches navigation within 10 000 ms, waitUntil throws.
        compose.waitUntil(10_000) { compose.waitForIdle(); steps.isNotEmpty() }
        // single() also fails if navigation received more than one process.
        assertTrue(steps.single() is Process.Success)
        assertTrue(server.isAuthorized(step.id))
    }
}

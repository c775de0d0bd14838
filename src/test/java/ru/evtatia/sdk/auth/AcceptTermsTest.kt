/*
 * Renders the accept-terms screen through AcceptTermsController against a SignInServer on a free
 * port, with an enrollment process already created for an email. It presses the accept button and
 * waits for the navigation the controller reports. The view model comes from the factory, backed
 * by an enrollment repository on that server. The button text is taken from RemoteConfig's
 * acceptTermsScreenActionText, which is why the click finds "Accept". The one recorded step must
 * be the set-email step, prefilled with the email the process was created for.
 */
package ru.evtatia.sdk.auth

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsInteractorImpl
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsViewModelFactory
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsController
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetEmail
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class AcceptTermsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun acceptedTermsLeadToTheEnrollmentsEmailStep() {
        val server = SignInServer.start(0)
        val processId = server.createEnrollmentProcess("player@example.org")
        // The factory returns RuntimeViewModel without type arguments, so the cast to its State,
        // Action and Effect types is unchecked.
        val model = AcceptTermsViewModelFactory(AcceptTermsInteractorImpl(EnrollmentRepository.create(server.host())), null)
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect>
        val steps = mutableListOf<Process>()
        // steps is handed to the navigation, and the wait below ends once it is non-empty.
        val navigation = RecordingNavigation(steps)
        val config = Config(server.host(), remoteConfig = RemoteConfig(acceptTermsScreenActionText = "Accept"))
        compose.setContent {
            AcceptTermsController(
                model, AuthRoute.AcceptTerms(processId, ProcessType.ENROLLMENT), config, ResourceMapper(LocalContext.current), navigation
            )
        }

        compose.onNodeWithText("Accept").performClick()
        // Each check first lets Compose settle; gives up after 10 s.
        compose.waitUntil(10_000) { compose.waitForIdle(); steps.isNotEmpty() }
        // single() also fails if more than one step was reported.
        assertEquals("player@example.org", (steps.single() as EnrollmentProcessSetEmail).prefilledEmail)
    }
}

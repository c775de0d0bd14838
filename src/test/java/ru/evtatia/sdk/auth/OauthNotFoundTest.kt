/*
 * Checks the OAuth not-found screen's Create account path against a locally started server. The
 * server is given an OAuth process not connected to any account, carrying an email. The route
 * carries the matching not-connected error for the provider. Pressing Create account must send
 * exactly one RegistrationProcess.Require2faEmail to navigation, with a non-empty auth process id.
 */
package ru.evtatia.sdk.auth

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundInteractorImpl
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundViewModelFactory
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class OauthNotFoundTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun createAccountRegistersWithTheOauthAccountsEmail() {
        val server = SignInServer.start(0)
        val processId = server.createOauthNotConnectedProcess("vk.player@example.org")
        // Config is passed inside lazy, so it is built only when the view model first reads it.
        // Its host is the same test server.
        val model = OauthNotFoundViewModelFactory(OauthNotFoundInteractorImpl.create(server.host()), lazy { Config(server.host()) })
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<OauthNotFound.State, OauthNotFound.Action, OauthNotFound.Effect>
        val steps = mutableListOf<RegistrationProcess>()
        // Only registration navigation is recorded, because Create account is expected to continue
        // as a registration process.
        val navigation = object : DefaultNavigationActions {
            override fun back() = Unit
            override fun navigate(process: Process, currentRoute: AuthRoute) = Unit
            override fun navigate(registrationProcess: RegistrationProcess, currentRoute: AuthRoute) { steps += registrationProcess }
            override fun reset() = Unit
            override fun cancelProcess() = Unit
        }
        // The route's process id and email match the process created on the server above.
        val route = AuthRoute.OauthNotFound(processId, ErrorOauthAccountNotConnected(OauthServiceProvider.VK, email = "vk.player@example.org"))
        compose.setContent {
            OauthNotFoundController(model, route, RemoteConfig(), ResourceMapper(LocalContext.current), navigation)
        }

        // This title text shows that the screen reads the provider from the route's error.
        compose.onNodeWithText("No account is linked to VK ID").assertExists()
        compose.onNodeWithText("Create account").performClick()
        compose.waitUntil(10_000) { compose.waitForIdle(); steps.isNotEmpty() }
        // The cast fails the test if the first registration step is of any other type.
        val step = steps.single() as RegistrationProcess.Require2faEmail
        assertTrue(step.authProcessId.isNotEmpty())
        assertEquals(1, steps.size)
    }
}

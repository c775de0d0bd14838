/*
 * Checks that the finishing-success screen completes by itself once shown, with no user input. The
 * test signs in by phone directly through LoginRepository to get a confirmed process and its
 * access token. It then composes the screen with that process id and records what the screen's
 * finish callback receives. The callback must receive the same token and an account whose uid
 * equals the process id.
 */
package ru.evtatia.sdk.auth

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessInteractor
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessViewModelFactory
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class FinishingSuccessTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aConfirmedProcessFinishesWithItsTokenAndAccount() {
        val server = SignInServer.start(0)
        val login = LoginRepository.create(server.host())
        // enterPhone and confirmPhone are called directly on the test thread, without runBlocking.
        // The code passed to confirmPhone is whatever the server holds for the new process id.
        val step = login.enterPhone(null, "+79990000000").getOrThrow()
        // The cast fails with ClassCastException unless confirmation yields Process.Success, so
        // the reference token exists only for a confirmed sign-in.
        val token = (login.confirmPhone(step.id, server.lastSms(step.id)).getOrThrow() as Process.Success).accessToken
        val model = AuthFinishingSuccessViewModelFactory(AuthFinishingSuccessInteractor(AccountRepository.create(server.host()), login))
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<AuthFinishingSuccess.State, AuthFinishingSuccess.Action, AuthFinishingSuccess.Effect>
        val navigation = RecordingNavigation()
        var finished: Pair<String, UserAccount>? = null
        compose.setContent {
            // The first lambda stores the token and account pair the screen finishes with; the
            // second callback is left empty.
            AuthFinishingSuccessController(model, AuthRoute.AuthFinishingSuccess(step.id, ProcessType.LOGIN), ResourceMapper(LocalContext.current), navigation,
                { accessToken, account -> finished = accessToken to account }, {})
        }

        compose.waitUntil(10_000) { compose.waitForIdle(); finished != null }
        assertEquals(token, finished!!.first)
        // The account's uid is expected to equal the process id on this server.
        assertEquals(step.id, finished!!.second.uid)
    }
}

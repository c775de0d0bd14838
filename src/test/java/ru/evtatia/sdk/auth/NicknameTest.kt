/*
 * Checks that the nickname screen saves a typed name for a signed-in account. The test signs in by
 * phone through LoginRepository to obtain an access token. It then composes NicknameController
 * with that token and a shared ResultData, types a name and submits. The finish callback must
 * receive an account carrying the new display name, and ResultData must record that the account
 * was updated.
 */
package ru.evtatia.sdk.auth

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.nickname.Nickname
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractorImpl
import ru.evtatia.sdk.auth.nickname.impl.NicknameViewModelFactory
import ru.evtatia.sdk.auth.nickname.presentation.NicknameController
import ru.evtatia.sdk.auth.nickname.presentation.NicknameScreenTestTags
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class NicknameTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun signedInAccountGetsTheTypedName() {
        val server = SignInServer.start(0)
        val login = LoginRepository.create(server.host())
        val step = login.enterPhone(null, "+79990000000").getOrThrow()
        // The cast requires a successful confirmation; its access token is what authorizes the
        // save.
        val token = (login.confirmPhone(step.id, server.lastSms(step.id)).getOrThrow() as Process.Success).accessToken
        val model = NicknameViewModelFactory(NicknameInteractorImpl(AccountRepository.create(server.host())), null)
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<Nickname.State, Nickname.Action, Nickname.Effect>
        // The screen receives this ResultData instance, so the test can read userAccountWasUpdated
        // from it after the save.
        val resultData = ResultData()
        var finished: UserAccount? = null
        val navigation = RecordingNavigation()
        compose.setContent {
            // A route with no argument starts the screen from a default name. Only the returned
            // account is kept; the second callback argument is ignored.
            NicknameController(model, AuthRoute.Nickname(), ResourceMapper(LocalContext.current), token, resultData, navigation) { account, _ ->
                finished = account
            }
        }

        compose.onNodeWithTag(NicknameScreenTestTags.NICKNAME_INPUT).performTextInput("Anna")
        compose.onNodeWithTag(NicknameScreenTestTags.SUBMIT_BUTTON).performClick()
        // The wait ends once the callback has stored an account, or throws after 10 000 ms.
        compose.waitUntil(10_000) { compose.waitForIdle(); finished != null }
        // displayName is itself an object, so the text is read from its inner displayName.
        assertEquals("Anna", finished!!.displayName.displayName)
        assertTrue(resultData.userAccountWasUpdated)
    }
}

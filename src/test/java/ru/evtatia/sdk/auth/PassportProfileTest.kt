/*
 * Exercises the profile screen and the nickname screen together, swapping between them through a
 * Compose state holding the current screen. That swap is how the test reproduces navigation. A
 * confirmed email sign-in provides the token. The profile first loads the account from the server.
 * Tapping the name row swaps in the nickname screen. Saving swaps back to a newly built profile
 * carrying the saved account and the message. Both screens share one ResultData and one
 * AccountRepository, so the update flag and the server's stored name can be checked at the end.
 */
package ru.evtatia.sdk.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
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
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundInteractorImpl
import ru.evtatia.sdk.auth.passport.PassportProfile
import ru.evtatia.sdk.auth.passport.impl.PassportProfileInteractorImpl
import ru.evtatia.sdk.auth.passport.impl.PassportProfileViewModelFactory
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class PassportProfileTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Reassigning this mutableStateOf value recomposes the content set in the test, replacing the
     * whole visible screen.
     */
    private var screen by mutableStateOf<@Composable () -> Unit>({})

    @Test
    fun profileShowsTheServersAccountAndSavesTheNameEditedFromIt() {
        val server = SignInServer.start(0)
        val login = LoginRepository.create(server.host())
        // Only the LoginSuccess cast is checked; the process is used solely for its id, which
        // confirmEmail and the server lookup both need.
        val step = (runBlocking { OauthNotFoundInteractorImpl.create(server.host()).initAuthorization(server.createOauthNotConnectedProcess("profile@example.org")) }
            as OauthNotFound.Action.LoginSuccess).process
        val token = (login.confirmEmail(step.id, server.lastSms(step.id)).getOrThrow() as Process.Success).accessToken
        val accounts = AccountRepository.create(server.host())
        val resultData = ResultData()

        // A null account and message make the first profile load the account through the
        // interactor. The next line's wait on the email is what confirms that load.
        showProfile(resultData, PassportProfileInteractorImpl(token, accounts), accounts, token, null, null)
        compose.setContent { screen() }
        compose.waitUntil(10_000) { shown("profile@example.org") }

        // The name row opens the nickname step, as the route does; saving reopens the profile with the saved account.
        compose.onNodeWithText("Name").performClick()
        compose.onNodeWithTag(NicknameScreenTestTags.NICKNAME_INPUT).performTextInput("Profile Anna")
        compose.onNodeWithTag(NicknameScreenTestTags.SUBMIT_BUTTON).performClick()
        // This message text is expected only on the profile rebuilt from the nickname callback, so
        // its appearance shows the swap back happened.
        compose.waitUntil(10_000) { shown("The name is saved") }
        assertTrue(shown("Profile Anna") && shown("profile@example.org"))
        assertTrue(resultData.userAccountWasUpdated)
        // Reading the profile straight from the server shows that the name was stored there, not
        // only shown on screen.
        assertEquals("Profile Anna", runBlocking { accounts.profile(token) }.getOrThrow().displayName.displayName)
    }

    @Suppress("UNCHECKED_CAST")
    private fun showProfile(
        resultData: ResultData,
        interactor: PassportProfileInteractorImpl,
        accounts: AccountRepository,
        token: String,
        account: UserAccount?,
        message: String?
    ) {
        // Each call builds a fresh view model, so the returning profile starts from the given
        // account and message rather than from the earlier model's state.
        val model = PassportProfileViewModelFactory(resultData, interactor, null, account, message, null)
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<PassportProfile.State, PassportProfile.Action, PassportProfile.Effect>
        // The trailing lambda receives the current name when the name row is tapped. It swaps in a
        // nickname screen routed with that name.
        screen = {
            PassportProfileController(model, resultData, ResourceMapper(LocalContext.current), RecordingNavigation()) { name ->
                val nickname = NicknameViewModelFactory(NicknameInteractorImpl(accounts), null)
                    .create(RuntimeViewModel::class.java) as RuntimeViewModel<Nickname.State, Nickname.Action, Nickname.Effect>
                // The save callback passes the saved account and its message back into
                // showProfile. That recursion lets the test go back and forth any number of times
                // with the same ResultData.
                screen = {
                    NicknameController(nickname, AuthRoute.Nickname(name), ResourceMapper(LocalContext.current), token, resultData, RecordingNavigation()) { saved, text ->
                        showProfile(resultData, interactor, accounts, token, saved, text)
                    }
                }
            }
        }
    }

    /**
     * Substring matching with fetchSemanticsNodes returns false instead of throwing when no node
     * matches, which suits polling inside waitUntil.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
}

package ru.evtatia.sdk.auth

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.nickname.presentation.NicknameScreenTestTags
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundInteractorImpl
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class AccountEntryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.waitForIdle(); compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theAccountIntentOpensTheSignedInProfileWhoseNameRowSavesANewName() {
        val server = SignInServer.start(0)
        val login = LoginRepository.create(server.host())
        val step = (runBlocking { OauthNotFoundInteractorImpl.create(server.host()).initAuthorization(server.createOauthNotConnectedProcess("account@example.org")) }
            as OauthNotFound.Action.LoginSuccess).process
        val token = (login.confirmEmail(step.id, server.lastSms(step.id)).getOrThrow() as Process.Success).accessToken
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        ActivityScenario.launch<AccountEntryActivity>(EvtaTiaAuth.account(context, Config(server.host(), accessToken = token)))
        waitFor(hasText("account@example.org", substring = true))

        compose.onNodeWithText("Name").performClick()
        waitFor(hasTestTag(NicknameScreenTestTags.NICKNAME_INPUT))
        compose.onNodeWithTag(NicknameScreenTestTags.NICKNAME_INPUT).performTextInput("Anna")
        compose.onNodeWithTag(NicknameScreenTestTags.SUBMIT_BUTTON).performClick()
        // Saving reopens the profile with the saved account and says so.
        waitFor(hasText("The name is saved", substring = true))
        compose.onNodeWithText("Anna", substring = true).assertExists()
        assertEquals("Anna", runBlocking { AccountRepository.create(server.host()).profile(token) }.getOrThrow().displayName.displayName)
    }
}

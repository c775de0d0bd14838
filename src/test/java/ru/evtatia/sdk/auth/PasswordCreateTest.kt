package ru.evtatia.sdk.auth

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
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
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.auth.password.create.impl.AuthPasswordCreateInteractor
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateViewModelFactory
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class PasswordCreateTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aPasswordBreakingTheRulesIsRefusedAndAGeneratedOneIsSet() {
        val steps = mutableListOf<Process>()
        val server = SignInServer.start(0)
        val (processId, model) = showPasswordCreate(server, Config.ProductType.WEBBANKIR, ResultData(), steps)

        model.handleAction(PasswordCreate.Action.FirstPasswordChanged("simple12"))
        model.handleAction(PasswordCreate.Action.SecondPasswordChanged("simple12"))
        compose.waitForIdle()
        compose.onNodeWithText("Save the password").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("The password needs", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(steps.isEmpty())

        compose.onNodeWithText("Generate a password").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Save the password").performClick()
        compose.waitUntil(10_000) { compose.waitForIdle(); steps.isNotEmpty() }
        assertTrue(steps.single() is Process.Success)
        assertTrue(server.isAuthorized(processId))
    }

    @Test
    fun offersSwitchedOffAreStoredAsDeclined() {
        val steps = mutableListOf<Process>()
        val data = ResultData()
        val (_, model) = showPasswordCreate(SignInServer.start(0), Config.ProductType.DEFAULT, data, steps)

        model.handleAction(PasswordCreate.Action.FirstPasswordChanged("Passwd12"))
        model.handleAction(PasswordCreate.Action.SecondPasswordChanged("Passwd12"))
        compose.waitForIdle()
        // The switch starts on; one tap turns it off.
        compose.onNodeWithTag("ItemSwitch.switch", useUnmergedTree = true).performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Save the password").performClick()
        compose.waitUntil(10_000) { compose.waitForIdle(); steps.isNotEmpty() }
        assertEquals(false, data.marketingNewsLetterByEmailAccepted)
    }

    /** A recovery process on the server whose email is confirmed, shown on the password screen of the given product. */
    @Suppress("UNCHECKED_CAST")
    private fun showPasswordCreate(server: SignInServer, type: Config.ProductType, data: ResultData, steps: MutableList<Process>)
        : Pair<String, RuntimeViewModel<PasswordCreate.State, PasswordCreate.Action, PasswordCreate.Effect>> {
        val processId = server.createProcess("user@mail.ru")
        LoginRepository.create(server.host()).run { resendEmailCode(processId); confirmEmail(processId, server.lastSms(processId)) }
        val model = PasswordCreateViewModelFactory(AuthPasswordCreateInteractor(PasswordRecoveryRepository.create(server.host())))
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<PasswordCreate.State, PasswordCreate.Action, PasswordCreate.Effect>
        val route = AuthRoute.PasswordCreate(processId, ProcessType.PASSWORD_RECOVERY, WrappedOffsetDateTime(OffsetDateTime.now().plusMinutes(10)))
        compose.setContent {
            PasswordCreateController(model, route, data, RemoteConfig(), type, ResourceMapper(LocalContext.current), RecordingNavigation(steps))
        }
        return processId to model
    }
}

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
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory
import ru.evtatia.sdk.auth.select.presentation.SelectAccountController
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class SelectAccountTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theChosenAccountGoesOnToItsPasswordStep() {
        val server = SignInServer.start(0)
        val processId = server.createPasswordProcess("anna@mail.ru", "s3cret")
        val model = SelectAccountViewModelFactory(LoginRepository.create(server.host()))
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect>
        val steps = mutableListOf<Process>()
        val navigation = RecordingNavigation(steps)
        val accounts = listOf(Account("u1", displayName = "Anna"), Account("u2", displayName = "Anna Work"))
        val route = AuthRoute.SelectAccount(processId, ProcessType.LOGIN, accounts, expireAt = WrappedOffsetDateTime(OffsetDateTime.now().plusMinutes(10)))
        compose.setContent {
            SelectAccountController(model, route, Config("http://127.0.0.1"), ResourceMapper(LocalContext.current), navigation)
        }

        compose.onNodeWithText("Choose the account").assertExists()
        compose.onNodeWithText("Anna Work").performClick()
        compose.waitUntil(10_000) { compose.waitForIdle(); steps.isNotEmpty() }
        val step = steps.single() as Process.EnterPassword
        assertEquals(processId, step.id)
        assertEquals("u2", step.account?.uid)
    }
}

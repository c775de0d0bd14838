package ru.evtatia.sdk.auth

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.login.LoginEnter
import ru.evtatia.sdk.auth.login.impl.LoginEnterInteractor
import ru.evtatia.sdk.auth.login.impl.LoginEnterViewModelFactory
import ru.evtatia.sdk.auth.login.presentation.LoginEnterController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.form.TextInputViewTestTags
import ru.evtatia.sdk.march.RuntimeViewModel

@RunWith(RobolectricTestRunner::class)
class LoginEnterTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun typedLoginIsSentAndItsEmailStepOpensWithIt() {
        val sent = mutableListOf<String>()
        val expireAt = OffsetDateTime.now().plusMinutes(10)
        val interactor = object : LoginEnterInteractor {
            override suspend fun enterIdentifier(processId: String, value: String): LoginEnter.Action {
                sent += value
                return LoginEnter.Action.EnterLoginSuccess(Process.ConfirmEmail(processId, "", 6, expireAt, expireAt))
            }
        }
        val model = LoginEnterViewModelFactory(interactor).create(RuntimeViewModel::class.java)
            as RuntimeViewModel<LoginEnter.State, LoginEnter.Action, LoginEnter.Effect>
        val steps = mutableListOf<Process>()
        val navigation = RecordingNavigation(steps)
        val route = AuthRoute.LoginEnter("p1", ProcessType.LOGIN, WrappedOffsetDateTime(expireAt))
        compose.setContent {
            LoginEnterController(model, route, ResultData(), Config("http://127.0.0.1"), ResourceMapper(LocalContext.current), navigation) {}
        }

        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.onNodeWithTag(TextInputViewTestTags.TEXT_INPUT_FIELD).performTextInput("user@mail.ru")
        compose.onNodeWithText("Continue").assertIsEnabled().performClick()
        compose.waitUntil(10_000) { compose.waitForIdle(); steps.isNotEmpty() }
        assertEquals(listOf("user@mail.ru"), sent)
        assertEquals("user@mail.ru", (steps.single() as Process.ConfirmEmail).login)
    }
}

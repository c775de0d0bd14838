package ru.evtatia.sdk.auth

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.signIn.SignInRepository
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoInteractorImpl
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoViewModelFactory
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoController
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.server.SignInServer

@RunWith(RobolectricTestRunner::class)
class QrAuthInfoTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun declinedRequestIsRefusedOnTheServerAndTheScreenCancelled() {
        val server = SignInServer.start(0)
        val login = LoginRepository.create(server.host())
        val step = login.enterPhone(null, "+79990000000").getOrThrow()
        val token = (login.confirmPhone(step.id, server.lastSms(step.id)).getOrThrow() as Process.Success).accessToken
        val processId = server.createQrProcess("127.0.0.1", "Cyviza for TV")
        val model = QrAuthInfoViewModelFactory(QrAuthInfoInteractorImpl(SignInRepository.create(server.host(), token)))
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<QrAuthInfo.State, QrAuthInfo.Action, QrAuthInfo.Effect>
        compose.setContent {
            QrAuthInfoController(
                model, QrAuthRoute.AuthInfo(processId), Config(server.host(), accessToken = token),
                ResourceMapper(LocalContext.current), { }, { }
            )
        }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("It was not me").fetchSemanticsNodes().isNotEmpty() }
        // WorkManager starts from the manifest's startup provider, which Robolectric leaves to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.obnevo.cyviza.androidx-startup")
        compose.onNodeWithText("It was not me").performClick()
        compose.waitUntil(10_000) { compose.activity.isFinishing && server.qrStatus(processId) == "Declined" }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(compose.activity).resultCode)
    }
}

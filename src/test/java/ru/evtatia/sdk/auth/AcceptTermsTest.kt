package ru.evtatia.sdk.auth

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import kotlin.reflect.typeOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsInteractorImpl
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsViewModelFactory
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsController
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthNavigationActions
import ru.evtatia.sdk.auth.router.auth.LoginProcessMapper
import ru.evtatia.sdk.auth.router.auth.navTypeOf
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
        val model = AcceptTermsViewModelFactory(AcceptTermsInteractorImpl(EnrollmentRepository.create(server.host())), null)
            .create(RuntimeViewModel::class.java) as RuntimeViewModel<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect>
        val config = Config(server.host(), remoteConfig = RemoteConfig(acceptTermsScreenActionText = "Accept"))
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            val navigation = AuthNavigationActions(navController, LoginProcessMapper(ProcessType.LOGIN), null)
            NavHost(navController, startDestination = AuthRoute.AcceptTerms(processId, ProcessType.ENROLLMENT)) {
                composable<AuthRoute.AcceptTerms> {
                    AcceptTermsController(model, it.toRoute(), config, ResourceMapper(LocalContext.current), navigation)
                }
                composable<AuthRoute.EmailEnter>(typeMap = mapOf(typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(true))) {}
            }
        }

        compose.onNodeWithText("Accept").performClick()
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            navController.currentBackStackEntry?.destination?.hasRoute(AuthRoute.EmailEnter::class) == true
        }
        assertEquals("player@example.org", navController.currentBackStackEntry!!.toRoute<AuthRoute.EmailEnter>().prefilledEmail)
    }
}

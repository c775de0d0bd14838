package ru.evtatia.sdk.two_fa

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

/**
 * Screens of the 2FA flow. The entry point asks the process's auth context and opens the screen
 * of its first option that has one (SMS when the context cannot be read).
 */
@Composable
internal fun TwoFaNavHost(
    config: Config,
    authenticatorRepository: AuthenticatorRepository,
    smsConfirmInteractor: SmsConfirmInteractor,
    emailConfirmInteractor: EmailConfirmInteractor,
    resourceMapper: ResourceMapper,
    analyticsLogger: AnalyticsLogger?,
    onConfirmClosed: () -> Unit,
    onConfirmSuccess: () -> Unit,
) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = Route.EntryPoint) {
        composable<Route.EntryPoint> {
            LaunchedEffect(Unit) {
                val options = withContext(Dispatchers.IO) {
                    try {
                        authenticatorRepository.getAuthContext(config.processId).getOrNull()?.availableSessionOptions
                    } catch (e: IOException) {
                        null
                    }
                }.orEmpty()
                val route = when (options.firstOrNull { it == SessionType.SMS || it == SessionType.EMAIL }) {
                    SessionType.EMAIL -> Route.EmailConfirm
                    else -> Route.SmsConfirm
                }
                withContext(Dispatchers.Main.immediate) {
                    navController.navigate(route) { popUpTo<Route.EntryPoint> { inclusive = true } }
                }
            }
            CircularProgressIndicator()
        }
        composable<Route.SmsConfirm> { entry ->
            ConfirmSmsLambda(
                config, smsConfirmInteractor, resourceMapper, analyticsLogger, onConfirmClosed, onConfirmSuccess, navController
            ).invoke(this, entry)
        }
        composable<Route.EmailConfirm> { entry ->
            ConfirmEmailLambda(
                analyticsLogger, config, emailConfirmInteractor, resourceMapper, navController, onConfirmClosed, onConfirmSuccess
            ).invoke(this, entry)
        }
    }
}

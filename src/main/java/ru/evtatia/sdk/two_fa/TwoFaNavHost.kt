/*
 * Runs the 2FA navigation. A start screen shows a spinner while it loads the process's session
 * options off the main thread. It then picks the first option that has a confirm screen and
 * replaces itself with that screen. The option list is kept in remembered state and is also handed
 * to the phone call screen, whose route carries the next usable option. navigateTo and
 * getNextAvailableSession turn the list into that route.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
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
    phoneCallInteractor: PhoneCallInteractor,
    resourceMapper: ResourceMapper,
    analyticsLogger: AnalyticsLogger?,
    onConfirmClosed: () -> Unit,
    onConfirmSuccess: () -> Unit,
) {
    val navController = rememberNavController()
    // Empty until the entry point's load finishes; the phone call screen gets whatever it holds
    // when that screen composes.
    var sessionOptions by remember { mutableStateOf(emptyList<SessionType>()) }
    NavHost(navController = navController, startDestination = Route.EntryPoint) {
        composable<Route.EntryPoint> {
            // Runs once while the entry point stays in the composition.
            LaunchedEffect(Unit) {
                // The repository call runs on IO because the API executes its request on the
                // calling thread. An IOException or a failed result gives null, which orEmpty
                // turns into an empty list.
                sessionOptions = withContext(Dispatchers.IO) {
                    try {
                        authenticatorRepository.getAuthContext(config.processId).getOrNull()?.availableSessionOptions
                    } catch (e: IOException) {
                        null
                    }
                }.orEmpty()
                // Example: options [PUSH_APP, PHONE_CALL, EMAIL] pick PHONE_CALL, the next option
                // is EMAIL, and the route is Route.PhoneCall(EMAIL); an empty list falls back to
                // SMS.
                val first = sessionOptions.firstOrNull { it in SCREEN_SESSION_TYPES } ?: SessionType.SMS
                // Navigation runs on the main thread; immediate skips a redispatch if the code is
                // already there.
                withContext(Dispatchers.Main.immediate) {
                    navController.navigate(navigateTo(first, getNextAvailableSession(sessionOptions))) {
                        // Dropping the entry point from the back stack keeps back from returning
                        // to the spinner and loading again.
                        popUpTo<Route.EntryPoint> { inclusive = true }
                    }
                }
            }
            CircularProgressIndicator()
        }
        // Each screen builds its content from a lambda object invoked with this composable scope
        // and the back stack entry.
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
        composable<Route.PhoneCall> { entry ->
            PhoneCallLambda(
                config, phoneCallInteractor, resourceMapper, analyticsLogger, onConfirmClosed, onConfirmSuccess,
                sessionOptions, navController
            ).invoke(this, entry)
        }
        composable<Route.ConfirmationHelp> { entry ->
            ConfirmationHelpLambda(config, navController).invoke(this, entry)
        }
    }
}

/**
 * Option kinds that have a confirm screen; every other kind is skipped when choosing a screen.
 */
private val SCREEN_SESSION_TYPES = listOf(SessionType.SMS, SessionType.EMAIL, SessionType.PHONE_CALL)

/** The route of the confirm screen of [sessionType]; a phone call carries the option after it. */
internal fun navigateTo(sessionType: SessionType, nextSessionOption: SessionType): Route = when (sessionType) {
    // Any kind other than EMAIL and PHONE_CALL, UNKNOWN_ENUM included, opens the SMS screen.
    SessionType.EMAIL -> Route.EmailConfirm
    SessionType.PHONE_CALL -> Route.PhoneCall(nextSessionOption)
    else -> Route.SmsConfirm
}

/** The first option besides the phone call that has a screen of its own. */
internal fun getNextAvailableSession(sessionOptions: List<SessionType>): SessionType =
    sessionOptions.firstOrNull { it != SessionType.PHONE_CALL && it in SCREEN_SESSION_TYPES } ?: SessionType.UNKNOWN_ENUM

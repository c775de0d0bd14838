package ru.evtatia.sdk.two_fa

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

/**
 * Screens of the 2FA flow; it opens on the SMS code confirmation.
 */
@Composable
internal fun TwoFaNavHost(
    config: Config,
    smsConfirmInteractor: SmsConfirmInteractor,
    resourceMapper: ResourceMapper,
    analyticsLogger: AnalyticsLogger?,
    onConfirmClosed: () -> Unit,
    onConfirmSuccess: () -> Unit,
) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = Route.SmsConfirm) {
        composable<Route.SmsConfirm> { entry ->
            ConfirmSmsLambda(
                config, smsConfirmInteractor, resourceMapper, analyticsLogger, onConfirmClosed, onConfirmSuccess, navController
            ).invoke(this, entry)
        }
    }
}

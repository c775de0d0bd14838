/*
 * Makes the SMS confirmation step a navigation destination. It renders SmsConfirmController with
 * the held config, interactor and resource mapper. It forwards close and success to the
 * constructor callbacks, and turns a help request into a navigation to Route.ConfirmationHelp for
 * the given session type.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmController
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

/**
 * Holds the dependencies the SMS screen needs, so navigation setup can register the destination as
 * a plain invoke call.
 */
internal class ConfirmSmsLambda(
    private val config: Config,
    private val smsConfirmInteractor: SmsConfirmInteractor,
    private val resourceMapper: ResourceMapper,
    private val analyticsLogger: AnalyticsLogger?,
    private val onConfirmClosed: () -> Unit,
    private val onConfirmSuccess: () -> Unit,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The analytics logger is wrapped only when present. Each callback is remembered against
        // its own key, so a new navController or callback produces a new lambda.
        SmsConfirmController(
            config = config,
            smsConfirmInteractor = smsConfirmInteractor,
            resourceMapper = resourceMapper,
            analyticsLogger = analyticsLogger?.let { SmsConfirmAnalyticsLogger(analyticsLogger = it) },
            close = remember(onConfirmClosed) { { onConfirmClosed() } },
            success = remember(onConfirmSuccess) { { onConfirmSuccess() } },
            navigate = remember(navController) {
                { sessionType: SessionType ->
                    navController.navigate(Route.ConfirmationHelp(sessionType))
                }
            }
        )
    }
}

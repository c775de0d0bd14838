/*
 * Makes the email confirmation step a navigation destination. When invoked, it shows
 * EmailConfirmController with the held config, interactor and resource mapper. A request for help
 * from that screen becomes a navigation to Route.ConfirmationHelp that carries the session type.
 * Close and success are forwarded to the constructor callbacks.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmController
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal class ConfirmEmailLambda(
    private val analyticsLogger: AnalyticsLogger?,
    private val config: Config,
    private val emailConfirmInteractor: EmailConfirmInteractor,
    private val resourceMapper: ResourceMapper,
    private val navController: NavHostController,
    private val onConfirmClosed: () -> Unit,
    private val onConfirmSuccess: () -> Unit
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Each callback is wrapped in remember keyed on its source, so recompositions reuse the
        // same lambda instance until navController or that callback changes.
        EmailConfirmController(
            config = config,
            emailConfirmInteractor = emailConfirmInteractor,
            resourceMapper = resourceMapper,
            analyticsLogger = analyticsLogger?.let {
                // With no analytics logger, null is passed and no email-specific logger is
                // created.
                EmailConfirmAnalyticsLogger(analyticsLogger = it)
            },
            navigate = remember(navController) {
                { sessionType: SessionType ->
                    navController.navigate(Route.ConfirmationHelp(sessionType))
                }
            },
            close = remember(onConfirmClosed) { { onConfirmClosed() } },
            success = remember(onConfirmSuccess) { { onConfirmSuccess() } }
        )
    }
}

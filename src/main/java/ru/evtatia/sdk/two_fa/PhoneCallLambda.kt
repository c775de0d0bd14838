/*
 * Makes the phone call confirmation step a navigation destination. It reads the next session type
 * from the PhoneCall route arguments and passes it, with config, interactor and resource mapper,
 * to PhoneCallController. The optional analytics logger is wrapped in a phone-call-specific
 * logger. Close and success are forwarded to the constructor callbacks. A request to switch method
 * navigates to a route built from the chosen session type and the next available option.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallController
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal class PhoneCallLambda(
    private val config: Config,
    private val phoneCallInteractor: PhoneCallInteractor,
    private val resourceMapper: ResourceMapper,
    private val analyticsLogger: AnalyticsLogger?,
    private val onConfirmClosed: () -> Unit,
    private val onConfirmSuccess: () -> Unit,
    private val availableSessionOptions: List<SessionType>,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Typed arguments of Route.PhoneCall; the value only seeds the controller's initial next
        // session type.
        val nextSessionType = entry.toRoute<Route.PhoneCall>().nextSessionType
        // The navigate lambda calls getNextAvailableSession on availableSessionOptions each time
        // it runs. It is remembered against both the list and navController, so a different list
        // yields a new lambda.
        PhoneCallController(
            config = config,
            phoneCallInteractor = phoneCallInteractor,
            resourceMapper = resourceMapper,
            initialNextSessionType = nextSessionType,
            analyticsLogger = analyticsLogger?.let {
                // Only created when a base logger exists; otherwise the controller receives null.
                PhoneCallAnalyticsLogger(logger = it)
            },
            close = remember(onConfirmClosed) {
                {
                    onConfirmClosed()
                }
            },
            success = remember(onConfirmSuccess) { { onConfirmSuccess() } },
            navigate = remember(availableSessionOptions, navController) {
                { sessionType: SessionType ->
                    navController.navigate(
                        route = navigateTo(
                            sessionType = sessionType,
                            nextSessionOption = getNextAvailableSession(
                                sessionOptions = availableSessionOptions
                            )
                        )
                    ) {
                        // Clears the whole back stack before switching to the other confirmation method
                        popUpTo(navController.graph.id) {
                            // inclusive also removes the graph's own entry, so the new route is
                            // left alone on the stack and back cannot reach the phone call screen.
                            inclusive = true
                        }
                    }
                }
            }
        )
    }
}

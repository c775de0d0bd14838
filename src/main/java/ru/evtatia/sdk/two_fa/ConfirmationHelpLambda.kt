/*
 * Shows the confirmation help screen for the session type stored in the current route. Its call
 * action navigates back instead of leaving the flow.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpController

internal class ConfirmationHelpLambda(
    private val config: Config,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The session type is decoded from the typed Route.ConfirmationHelp arguments that the SMS
        // and email destinations put into the route.
        val sessionType = entry.toRoute<Route.ConfirmationHelp>().sessionType
        // makeCall pops this entry off the back stack, which returns the user to the screen that
        // opened help.
        ConfirmationHelpController(
            sessionType = sessionType,
            confirmationHelpActionVisible = config.confirmationHelpActionVisible,
            makeCall = remember(navController) {
                { navController.popBackStack() }
            }
        )
    }
}

/*
 * Shows the identification info screen, which needs no route arguments or view model; its only
 * action is going back.
 */
package ru.evtatia.sdk.auth.router.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ru.evtatia.sdk.auth.identification.presentation.IdentificationInfoScreen

/**
 * Содержимое экрана информации об идентификации.
 */
internal class IdentificationInfoContent(
    private val navigationActions: DefaultNavigationActions
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope, backStackEntry: NavBackStackEntry
    ) {
        // The bound reference makes the screen call back on this particular navigationActions
        // instance.
        IdentificationInfoScreen(navigationActions::back)
    }
}

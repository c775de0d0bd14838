/*
 * Renders the confirmation-help destination. Route arguments come from the back stack entry, and
 * the view model is fetched or created under a fixed key. The controller gets only the
 * confirmationHelpActionVisible flag from config, plus the navigation actions. Unlike the
 * component-backed screens, its factory is built directly here.
 */
package ru.evtatia.sdk.auth.router.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpViewModel
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpViewModelFactory
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Содержимое экрана AuthRoute.ConfirmationHelp.
 */
internal class ConfirmationHelpContent(
    private val config: Config,
    private val navigationActions: DefaultNavigationActions
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope, backStackEntry: NavBackStackEntry
    ) {
        // The route is parsed once and kept across recompositions, because remember has no keys.
        val route = remember {
            backStackEntry.toRoute<AuthRoute.ConfirmationHelp>()
        }

        // ViewModel хранится у текущего владельца под ключом экрана
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("CompositionLocal LocalViewModelStoreOwner not present")
        // A new factory object is made on every composition, but it is consulted only when the
        // store has no view model under this key. The cast to ConfirmationHelpViewModel is
        // checked, so it throws ClassCastException if another type is stored there.
        val viewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, ConfirmationHelpViewModelFactory())
            .get("ConfirmationHelp", RuntimeViewModel::class.java) as ConfirmationHelpViewModel

        ConfirmationHelpController(
            viewModel,
            route,
            config.confirmationHelpActionVisible,
            navigationActions
        )
    }
}

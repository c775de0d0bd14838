/*
 * Builds the confirmation help screen from the ConfirmationHelp route arguments, a view model and
 * the confirmationHelpActionVisible flag from Config, and hands navigation to
 * AccountNavigationActions.
 */
package ru.evtatia.sdk.auth.router.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpViewModelFactory
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel

class ConfirmationHelpContent(
    val config: Config,
    val navigationActions: AccountNavigationActions
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        val route = remember { backStackEntry.toRoute<AuthRoute.ConfirmationHelp>() }
        // Throws IllegalStateException when no ViewModelStoreOwner is provided to the composition,
        // because the view model cannot be obtained without a store.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        val confirmationHelpViewModelFactory = ConfirmationHelpViewModelFactory()
        // Keyed as "ConfirmationHelp", so every recomposition gets the same stored instance. A new
        // factory is built on each composition but is used only when the store holds nothing under
        // that key.
        val confirmationHelpViewModel: RuntimeViewModel<*, *, *> = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            confirmationHelpViewModelFactory
        ).get("ConfirmationHelp", RuntimeViewModel::class.java)
        ConfirmationHelpController(
            confirmationHelpViewModel.typed(),
            route,
            config.confirmationHelpActionVisible,
            navigationActions
        )
    }
}

/*
 * Builds the account selection screen from the SelectAccount route arguments and a view model made
 * by the component's factory. Config, ResourceMapper and the navigation actions are passed
 * straight through to SelectAccountController.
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
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.select.presentation.SelectAccountController
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

class SelectAccountContent(
    val config: Config,
    val mapper: ResourceMapper,
    val navigationActions: AccountNavigationActions,
    val component: AccountEntryActivityComponent
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        val route = remember { backStackEntry.toRoute<AuthRoute.SelectAccount>() }
        // Composing this screen without a ViewModelStoreOwner in scope throws here, before any
        // view model is requested.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // The type is inferred as RuntimeViewModel<*, *, *> from the class passed to get. The
        // "SelectAccount" key keeps one instance per store across recompositions, and the
        // component's factory builds it only on the first request.
        val selectAccountViewModel = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            component.selectAccountViewModelFactory
        ).get("SelectAccount", RuntimeViewModel::class.java)
        SelectAccountController(
            selectAccountViewModel.typed(),
            route,
            config,
            mapper,
            navigationActions
        )
    }
}

/*
 * Renders the account-selection screen as a navigation destination; the class is a composable
 * lambda over the animation scope and back stack entry. Each composition decodes the SelectAccount
 * arguments and fetches the view model stored under the key SelectAccount in the current
 * ViewModelStoreOwner. It passes them with the mapper, navigation actions and config to
 * SelectAccountController; unlike the other destinations here it takes no ResultData.
 */
package ru.evtatia.sdk.auth.router.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.select.presentation.SelectAccountController
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class SelectAccountDestination(
    private val config: Config,
    private val mapper: ResourceMapper,
    private val navigationActions: DefaultNavigationActions,
    private val component: AuthEntryActivityComponent
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // remember decodes the route once per composition, not on each recomposition.
        val selectAccount: AuthRoute.SelectAccount = remember { navBackStackEntry.toRoute() }

        // Throws IllegalStateException when no ViewModelStoreOwner is provided. The first lookup
        // under the key creates the view model through the component's factory, and later lookups
        // reuse it.
        SelectAccountController(
            model = LocalViewModelStoreOwner.current
                ?.getViewModel(
                    "SelectAccount",
                    component.selectAccountViewModelFactory
                ) ?: error("CompositionLocal LocalViewModelStoreOwner not present"),
            account = selectAccount,
            mapper = mapper,
            actions = navigationActions,
            config = config
        )
    }
}

// Resolves the screen's RuntimeViewModel from this owner's store under the given key.
@Suppress("UNCHECKED_CAST")
private fun <T> ViewModelStoreOwner.getViewModel(key: String, factory: ViewModelProvider.Factory): T =
    ViewModelProvider(viewModelStore, factory).get(key, RuntimeViewModel::class.java) as T

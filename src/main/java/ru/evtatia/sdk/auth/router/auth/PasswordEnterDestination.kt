/*
 * Renders the password-entry screen as a navigation destination; the class is a composable lambda
 * over the animation scope and back stack entry. Each composition decodes the PasswordEnter
 * arguments and fetches the view model stored under the key PasswordEnter in the current
 * ViewModelStoreOwner, which the component's factory creates on first use. It hands them to
 * PasswordEnterController with the config, mapper and navigation actions.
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
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class PasswordEnterDestination(
    private val config: Config,
    private val data: ResultData,
    private val mapper: ResourceMapper,
    private val navigationActions: DefaultNavigationActions,
    private val component: AuthEntryActivityComponent,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // remember decodes the route once per composition, not on each recomposition.
        val args: AuthRoute.PasswordEnter = remember { backStackEntry.toRoute() }

        // Throws IllegalStateException when no ViewModelStoreOwner is provided. Of the ResultData
        // only forceLogin reaches the controller, and a null value counts as false.
        PasswordEnterController(
            model = LocalViewModelStoreOwner.current
                ?.getViewModel(
                    "PasswordEnter",
                    component.passwordEnterViewModelFactory
                ) ?: error("CompositionLocal LocalViewModelStoreOwner not present"),
            route = args,
            config = config,
            forceLogin = data.forceLogin ?: false,
            mapper = mapper,
            actions = navigationActions,
        )
    }
}

// Resolves the screen's RuntimeViewModel from this owner's store under the given key.
@Suppress("UNCHECKED_CAST")
private fun <T> ViewModelStoreOwner.getViewModel(key: String, factory: ViewModelProvider.Factory): T =
    ViewModelProvider(viewModelStore, factory).get(key, RuntimeViewModel::class.java) as T

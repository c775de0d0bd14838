/*
 * Renders the login-entry screen as a navigation destination. The class is itself a composable
 * lambda over the animation scope and back stack entry, so an instance can serve directly as a
 * route's content. Each composition decodes the LoginEnter arguments from the entry and fetches
 * the screen's view model. It passes both, with the injected data, config, mapper and navigation
 * actions, to LoginEnterController, along with a callback that opens AuthLoading.
 */
package ru.evtatia.sdk.auth.router.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.login.presentation.LoginEnterController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class LoginEnterDestination(
    private val data: ResultData,
    private val config: Config,
    private val mapper: ResourceMapper,
    private val navigationActions: DefaultNavigationActions,
    private val controller: NavHostController,
    private val component: AuthEntryActivityComponent,
    ) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderLoginEnter(scope, backStackEntry)
    }

    @Composable
    fun renderLoginEnter(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // remember with no keys decodes the route once per composition instead of on every
        // recomposition.
        val args: AuthRoute.LoginEnter = remember { backStackEntry.toRoute() }

        // A missing LocalViewModelStoreOwner throws IllegalStateException. Otherwise
        // ViewModelProvider returns the view model stored under the key LoginEnter, creating it
        // through the component's factory only on first use. The callback is remembered per
        // controller, so recompositions pass the same lambda.
        LoginEnterController(
            model = LocalViewModelStoreOwner.current
                ?.getViewModel(
                    "LoginEnter",
                    component.loginEnterViewModelFactory
                ) ?: error("CompositionLocal LocalViewModelStoreOwner not present"),
            enter = args,
            data = data,
            config = config,
            mapper = mapper,
            actions = navigationActions,
            remember(controller) { { navigateToAuthLoading(controller) } }
        )
    }

    companion object {

        /**
         * Pushes AuthLoading with showError set to true; no NavOptions are given, so the current
         * entry stays beneath it.
         */
        fun navigateToAuthLoading(navHostController: NavHostController) {
            val authLoading = AuthRoute.AuthLoading(showError = true)
            navHostController.navigate(authLoading)
        }
    }
}

// Resolves the screen's RuntimeViewModel from this owner's store under the given key.
@Suppress("UNCHECKED_CAST")
private fun <T> ViewModelStoreOwner.getViewModel(key: String, factory: ViewModelProvider.Factory): T =
    ViewModelProvider(viewModelStore, factory).get(key, RuntimeViewModel::class.java) as T

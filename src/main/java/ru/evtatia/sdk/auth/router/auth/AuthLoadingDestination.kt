/*
 * Shows the auth-loading screen for one navigation entry. It reads the typed AuthLoading route
 * from the back-stack entry and gets a RuntimeViewModel from the ambient ViewModel store through
 * the component's factory. Both go to AuthLoadingController, together with the config, result
 * data, mapper and navigation actions fixed at construction. The view model lives as long as the
 * ambient store owner, not this object.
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
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.loading.AuthLoading
import ru.evtatia.sdk.march.RuntimeViewModel

internal class AuthLoadingDestination(
    private val config: Config,
    private val data: ResultData,
    private val mapper: ResourceMapper,
    private val navigationActions: AuthNavigationActions,
    private val component: AuthEntryActivityComponent
) : ComposableDestination {

    @Composable
    override operator fun invoke(
        navEntry: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // remember has no keys, so the route is read from the entry's arguments once and then
        // reused while this call stays in the composition.
        val route = remember {
            backStackEntry.toRoute<AuthRoute.AuthLoading>()
        }

        // If no owner is provided, checkNotNull throws IllegalStateException before any view model
        // is created.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // Under the key "AuthLoading", each call in the same store returns the same instance, and
        // the factory runs only the first time. The cast to AuthLoading's State, Action and Effect
        // is unchecked, so it holds only if the factory builds that kind.
        val viewModel = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            component.authLoadingViewModelFactory
        ).get("AuthLoading", RuntimeViewModel::class.java) as RuntimeViewModel<AuthLoading.State, AuthLoading.Action, AuthLoading.Effect>

        AuthLoadingController(
            viewModel,
            route,
            config,
            data,
            mapper,
            navigationActions
        )
    }
}

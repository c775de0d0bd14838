/*
 * Renders the password-creation screen as a navigation destination; the class is a composable
 * lambda over the animation scope and back stack entry. Each composition decodes the
 * PasswordCreate arguments and fetches the view model stored under the key PasswordCreate in the
 * current ViewModelStoreOwner, which the component's factory creates on first use. These go with
 * the injected data, mapper and navigation actions to PasswordCreateController.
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
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class PasswordCreateDestination(
    private val data: ResultData,
    private val remoteConfig: RemoteConfig?,
    private val config: Config,
    private val mapper: ResourceMapper,
    private val navigationActions: DefaultNavigationActions,
    private val component: AuthEntryActivityComponent,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // remember decodes the route once per composition rather than on every recomposition.
        val args: AuthRoute.PasswordCreate = remember { backStackEntry.toRoute() }

        // Throws IllegalStateException when no ViewModelStoreOwner is provided. A null
        // remoteConfig is replaced by a default-constructed RemoteConfig, so the controller never
        // gets null; from config only productType is passed on.
        PasswordCreateController(
            model = LocalViewModelStoreOwner.current
                ?.getViewModel(
                    "PasswordCreate",
                    component.passwordCreateViewModelFactory
                ) ?: error("CompositionLocal LocalViewModelStoreOwner not present"),
            create = args,
            data = data,
            config = remoteConfig ?: RemoteConfig(),
            type = config.productType,
            mapper = mapper,
            actions = navigationActions,
        )
    }
}

// Resolves the screen's RuntimeViewModel from this owner's store under the given key.
@Suppress("UNCHECKED_CAST")
private fun <T> ViewModelStoreOwner.getViewModel(key: String, factory: ViewModelProvider.Factory): T =
    ViewModelProvider(viewModelStore, factory).get(key, RuntimeViewModel::class.java) as T

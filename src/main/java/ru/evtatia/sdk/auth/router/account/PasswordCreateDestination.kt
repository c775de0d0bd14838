/*
 * Shows the password creation screen for a navigation destination. The PasswordCreate route
 * arguments are decoded from the back stack entry, and a view model is taken from the current
 * store, or built by the component's factory on first use, under the key PasswordCreate. Both are
 * passed to PasswordCreateController with the remote config, the result data, the product type,
 * the mapper and the navigation actions.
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
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class PasswordCreateDestination(
    private val data: ResultData,
    private val remoteConfig: RemoteConfig,
    private val config: Config,
    private val mapper: ResourceMapper,
    private val navigationActions: NavigationActions,
    private val component: AccountEntryActivityComponent,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Decoded inside remember, so recomposition reuses the same route object instead of
        // parsing the entry again.
        val passwordCreate = remember { backStackEntry.toRoute<AuthRoute.PasswordCreate>() }
        // The view model is scoped to the current store owner under a fixed key
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("CompositionLocal LocalViewModelStoreOwner not present")
        // Because the key is fixed, every lookup from the same store returns the one instance
        // created first by the factory.
        val viewModel: RuntimeViewModel<*, *, *> = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            component.passwordCreateViewModelFactory
        ).get("PasswordCreate", RuntimeViewModel::class.java)
        // The controller's config parameter receives the remote config, while the local Config
        // contributes only its product type.
        PasswordCreateController(
            model = viewModel.typed(),
            create = passwordCreate,
            config = remoteConfig,
            data = data,
            type = config.productType,
            mapper = mapper,
            actions = navigationActions
        )
    }
}

/*
 * Renders the email-entry screen inside a navigation host. Each composition decodes the EmailEnter
 * route arguments from the back-stack entry and obtains a runtime view model through the
 * component's factory. It then hands that view model, the config objects and the navigation
 * actions to EmailEnterController. The class holds only injected dependencies and keeps no state
 * between calls.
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
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class EmailEnterRoute(
    val config: Config,
    val remoteConfig: RemoteConfig,
    val resourceMapper: ResourceMapper,
    val navigationActions: NavigationActions,
    val component: AccountEntryActivityComponent,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // remember keeps the decoded route for as long as this call stays in the composition, so
        // recompositions reuse it instead of parsing the entry's arguments again.
        val route = remember { backStackEntry.toRoute<AuthRoute.EmailEnter>() }

        // Throws IllegalStateException when the composition provides no ViewModelStoreOwner,
        // because the view model below cannot be scoped without one.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // With the fixed key "EmailEnter", every call on the same store returns the instance the
        // factory created first, so its state survives recomposition.
        val emailEnterViewModel = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            component.emailEnterViewModelFactory
        ).get("EmailEnter", RuntimeViewModel::class.java)

        EmailEnterController(
            emailEnterViewModel.typed(),
            route,
            config,
            remoteConfig,
            resourceMapper,
            navigationActions
        )
    }
}

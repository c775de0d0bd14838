/*
 * Renders the accept-terms destination. It decodes the AuthRoute.AcceptTerms arguments from the
 * back stack entry and fetches a state/action/effect view model from the current ViewModelStore,
 * using the activity component's factory. It then passes both, along with config, the resource
 * mapper and the navigation actions, to AcceptTermsController.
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
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsController
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Содержимое экрана AuthRoute.AcceptTerms.
 */
internal class AcceptTermsContent(
    private val config: Config,
    private val resourceMapper: ResourceMapper,
    private val navigationActions: DefaultNavigationActions,
    private val component: AuthEntryActivityComponent
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: AnimatedContentScope, backStackEntry: NavBackStackEntry
    ) {
        // The route is decoded once per composition: remember has no keys, so later recompositions
        // reuse this value even if backStackEntry changes.
        val route = remember {
            backStackEntry.toRoute<AuthRoute.AcceptTerms>()
        }

        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("CompositionLocal LocalViewModelStoreOwner not present")
        // At runtime the cast can only check for RuntimeViewModel because generics are erased,
        // which is why the unchecked-cast warning is suppressed. The fixed key makes repeated
        // calls return the same instance from that store.
        val viewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, component.acceptTermsViewModelFactory)
            .get("AcceptTerms", RuntimeViewModel::class.java)
            as RuntimeViewModel<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect>

        AcceptTermsController(
            viewModel,
            route,
            config,
            resourceMapper,
            navigationActions
        )
    }
}

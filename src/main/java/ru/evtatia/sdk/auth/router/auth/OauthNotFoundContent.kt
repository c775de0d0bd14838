/*
 * Renders the AuthRoute.OauthNotFound destination. It decodes the route from the back stack entry
 * and takes the view model from the current ViewModelStore via the activity component's factory.
 * The controller also receives the remote config and resource mapper. The key OauthNotFound keeps
 * one instance per store across recompositions.
 */
package ru.evtatia.sdk.auth.router.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Содержимое экрана AuthRoute.OauthNotFound.
 */
internal class OauthNotFoundContent(
    private val remoteConfig: RemoteConfig,
    private val resourceMapper: ResourceMapper,
    private val navigationActions: DefaultNavigationActions,
    private val component: AuthEntryActivityComponent
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope, backStackEntry: NavBackStackEntry
    ) {
        // Decoded on first composition only; the keyless remember keeps the same route afterwards.
        val route = remember {
            backStackEntry.toRoute<AuthRoute.OauthNotFound>()
        }

        // Throws IllegalStateException if nothing provides a ViewModelStoreOwner to this
        // composition.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("CompositionLocal LocalViewModelStoreOwner not present")
        // The factory is used only when the store lacks an entry under this key. The generic cast
        // cannot check its type arguments, since they are erased.
        val viewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, component.oauthNotFoundViewModelFactory)
            .get("OauthNotFound", RuntimeViewModel::class.java) as RuntimeViewModel<OauthNotFound.State, OauthNotFound.Action, OauthNotFound.Effect>

        OauthNotFoundController(
            viewModel,
            route,
            remoteConfig,
            resourceMapper,
            navigationActions
        )
    }
}

/*
 * Renders the OAuth failure screen, which takes no route arguments. It fetches or creates a view
 * model under the key OauthFailure with a locally built factory, and passes it to
 * OauthFailureController with the navigation actions.
 */
package ru.evtatia.sdk.auth.router.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import ru.evtatia.sdk.auth.oauth.failure.impl.OauthFailureViewModelFactory
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureController
import ru.evtatia.sdk.auth.oauth.failure.OauthFailure
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Содержимое экрана ошибки OAuth.
 */
internal class OauthFailureContent(
    private val navigationActions: DefaultNavigationActions
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope, backStackEntry: NavBackStackEntry
    ) {
        // Fails fast with IllegalStateException when no owner is provided, since the view model
        // has nowhere to be stored.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("CompositionLocal LocalViewModelStoreOwner not present")
        // Only RuntimeViewModel is verified at runtime; the State, Action and Effect type
        // arguments are erased.
        val viewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, OauthFailureViewModelFactory())
            .get("OauthFailure", RuntimeViewModel::class.java) as RuntimeViewModel<OauthFailure.State, OauthFailure.Action, OauthFailure.Effect>

        OauthFailureController(
            viewModel,
            navigationActions
        )
    }
}

/*
 * Builds the OAuth failure screen, which reads no route arguments and needs only a view model and
 * the shared navigation actions.
 */
package ru.evtatia.sdk.auth.router.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ru.evtatia.sdk.auth.oauth.failure.impl.OauthFailureViewModelFactory
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureController
import ru.evtatia.sdk.march.RuntimeViewModel

class OauthFailureContent(
    val navigationActions: AccountNavigationActions
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        val oauthFailureViewModelFactory = OauthFailureViewModelFactory()
        // The "OauthFailure" key ties one instance to this store, so the view model survives
        // recompositions and the factory creates it only on the first request. Each screen uses
        // its own key, so view models of different screens kept in the same store do not collide.
        val oauthFailureViewModel: RuntimeViewModel<*, *, *> = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            oauthFailureViewModelFactory
        ).get("OauthFailure", RuntimeViewModel::class.java)
        OauthFailureController(
            oauthFailureViewModel.typed(),
            navigationActions
        )
    }
}

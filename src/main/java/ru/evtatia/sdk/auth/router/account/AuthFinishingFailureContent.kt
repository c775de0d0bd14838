/*
 * Builds the failure screen shown when the auth flow ends with an error, taken from the
 * AuthFinishingFailure route. The route's processError drives two things: whether the view model
 * factory is told the error needs technical support, and the failure content produced by
 * ResourceMapper. Config supplies the support phone and email shown with it.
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
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.finishing.failure.impl.AuthFinishingFailureViewModelFactory
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

class AuthFinishingFailureContent(
    val config: Config,
    val mapper: ResourceMapper,
    val navigationActions: AccountNavigationActions
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // remember keeps the decoded route while this composable stays in composition, so the
        // arguments are not parsed again on each recomposition.
        val route = remember { backStackEntry.toRoute<AuthRoute.AuthFinishingFailure>() }
        val isTechnicalSupport = route.processError is ErrorContactTechnicalSupport
        val authFinishingFailureViewModelFactory = AuthFinishingFailureViewModelFactory(isTechnicalSupport)
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // The store returns any instance already held under the "AuthFinishingFailure" key. The
        // factory, and the isTechnicalSupport flag it carries, is used only when no instance
        // exists yet.
        val authFinishingFailureViewModel: RuntimeViewModel<*, *, *> = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            authFinishingFailureViewModelFactory
        ).get("AuthFinishingFailure", RuntimeViewModel::class.java)
        AuthFinishingFailureController(
            authFinishingFailureViewModel.typed(),
            config.supportPhone,
            config.supportEmail,
            mapper.map(route.processError.toFailure()),
            navigationActions
        )
    }
}

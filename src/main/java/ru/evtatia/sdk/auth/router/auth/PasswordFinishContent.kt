/*
 * Renders the password-finish destination. It decodes AuthRoute.PasswordFinish from the back stack
 * entry and looks up its view model in the current ViewModelStore with the activity component's
 * factory. It then passes both, with config and the navigation actions, to
 * PasswordFinishController.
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
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.password.finish.PasswordFinish
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Содержимое экрана AuthRoute.PasswordFinish.
 */
internal class PasswordFinishContent(
    private val config: Config,
    private val navigationActions: DefaultNavigationActions,
    private val component: AuthEntryActivityComponent
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope, backStackEntry: NavBackStackEntry
    ) {
        // The route is kept across recompositions; with no keys, a changed backStackEntry is not
        // decoded again.
        val route = remember {
            backStackEntry.toRoute<AuthRoute.PasswordFinish>()
        }

        // A missing owner ends composition with IllegalStateException.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("CompositionLocal LocalViewModelStoreOwner not present")
        // Repeated compositions get the same instance stored under PasswordFinish. The cast cannot
        // check the State, Action and Effect arguments at runtime.
        val viewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, component.passwordFinishViewModelFactory)
            .get("PasswordFinish", RuntimeViewModel::class.java) as RuntimeViewModel<PasswordFinish.State, PasswordFinish.Action, PasswordFinish.Effect>

        PasswordFinishController(
            viewModel,
            route,
            config,
            navigationActions
        )
    }
}

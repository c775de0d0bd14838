/*
 * Builds the password finish screen from the PasswordFinish route, the whole Config and a view
 * model. The view model's factory comes from AccountEntryActivityComponent rather than being
 * created here.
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
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel

class PasswordFinishContent(
    val config: Config,
    val navigationActions: AccountNavigationActions,
    val component: AccountEntryActivityComponent
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // Decoded once while this composable stays in composition, and passed to the controller
        // unchanged.
        val route = remember { backStackEntry.toRoute<AuthRoute.PasswordFinish>() }
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // Unlike the factories built inline in sibling screens, this one is taken from the
        // component. It is used only if the store holds nothing under "PasswordFinish" yet.
        val passwordFinishViewModel: RuntimeViewModel<*, *, *> = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            component.passwordFinishViewModelFactory
        ).get("PasswordFinish", RuntimeViewModel::class.java)
        PasswordFinishController(
            passwordFinishViewModel.typed(),
            route,
            config,
            navigationActions
        )
    }
}

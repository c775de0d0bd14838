/*
 * Shows the nickname step and links its completion to the passport profile screen. invoke decodes
 * the Nickname route and gets a keyed runtime view model from the owner's store. It then gives
 * NicknameController a callback. The companion functions do the navigation and back-stack trimming
 * and take the controller as a parameter, so they do not depend on this instance.
 */
package ru.evtatia.sdk.auth.router.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent
import ru.evtatia.sdk.auth.nickname.presentation.NicknameController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class NicknameRoute(
    val config: Config,
    val resourceMapper: ResourceMapper,
    val resultData: ResultData,
    val navigationActions: NavigationActions,
    val navHostController: NavHostController,
    val component: AccountEntryActivityComponent,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Decoded once and remembered, so the same route object is passed to the controller and to
        // the popUpTo call in the callback.
        val route = remember { backStackEntry.toRoute<AuthRoute.Nickname>() }

        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // The key "SetNickname" returns the existing instance in this store if there is one; the
        // factory runs only on first use.
        val nicknameViewModel = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            component.nicknameViewModelFactory
        ).get("SetNickname", RuntimeViewModel::class.java)

        // config.accessToken must be set before this screen composes; a null token makes
        // requireNotNull throw IllegalArgumentException.
        NicknameController(
            nicknameViewModel.typed(),
            route,
            resourceMapper,
            requireNotNull(config.accessToken),
            resultData,
            navigationActions,
        ) { account, customProcessTitle ->
            navigateToPassportProfile(
                controller = navHostController,
                nicknameRoute = route,
                account = account,
                customProcessTitle = customProcessTitle,
            )
        }
    }

    companion object {
        /**
         * Opens PassportProfile with the account, uses the title as its success message and sets
         * isAddedToBackStack to false. A later navigateToNickname from that profile will therefore
         * pop the profile as well.
         */
        fun navigateToPassportProfile(
            controller: NavHostController,
            nicknameRoute: AuthRoute.Nickname,
            account: UserAccount,
            customProcessTitle: String
        ) = controller.navigate(
            route = AuthRoute.PassportProfile(
                account = account,
                successMessage = customProcessTitle,
                isAddedToBackStack = false
            )
        ) {
            popUpToNickname(nicknameRoute)
        }

        fun NavOptionsBuilder.popUpToNickname(nicknameRoute: AuthRoute.Nickname) {
            // Because inclusive is true, the given Nickname entry and everything above it are
            // removed, so Back from the profile skips the nickname screen.
            popUpTo(nicknameRoute) {
                inclusive = true
            }
        }
    }
}

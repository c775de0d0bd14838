/*
 * Shows the passport profile screen and links it back to the nickname step. Unlike the other
 * routes, this one builds its view model factory in the composable. The factory uses the route's
 * account, success message and process type code together with services from the component.
 * ViewModelProvider calls that factory only when no instance exists under the key. The
 * controller's callback goes through navigateToNickname, and its options block may remove the
 * profile from the back stack.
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
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent
import ru.evtatia.sdk.auth.passport.impl.PassportProfileViewModelFactory
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class PassportProfileRoute(
    val config: Config,
    val remoteConfig: RemoteConfig,
    val resultData: ResultData,
    val resourceMapper: ResourceMapper,
    val navigationActions: NavigationActions,
    val navHostController: NavHostController,
    val component: AccountEntryActivityComponent,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val route = remember { backStackEntry.toRoute<AuthRoute.PassportProfile>() }

        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // A new factory is built on every recomposition, but once the keyed instance exists it is
        // ignored, so the view model keeps the arguments from its first creation.
        val passportProfileViewModel = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            PassportProfileViewModelFactory(
                resultData = resultData,
                interactor = component.passportProfileInteractor,
                analyticsLogger = component.passportProfileAnalyticsLogger,
                userAccount = route.account,
                successMessage = route.successMessage,
                // a non-positive code means no process type
                processType = if (route.processTypeCode > 0) {
                    // A positive code is used directly as an index, for example 2 gives the third
                    // entry. It must be less than the number of entries or the lookup throws
                    // IndexOutOfBoundsException.
                    ProcessType.entries[route.processTypeCode]
                } else {
                    null
                }
            )
        ).get("PassportProfile", RuntimeViewModel::class.java)

        PassportProfileController(
            viewModel = passportProfileViewModel.typed(),
            resultData = resultData,
            resourceMapper = resourceMapper,
            navigationActions = navigationActions,
        ) { customProcessTitle ->
            navigateToNickname(navHostController, route, customProcessTitle)
        }
    }

    companion object {
        /**
         * Opens a new Nickname route with the given title, which may be null, and false as its
         * second argument.
         */
        fun navigateToNickname(
            controller: NavHostController,
            route: AuthRoute.PassportProfile,
            customProcessTitle: String?
        ) = controller.navigate(
            route = AuthRoute.Nickname(customProcessTitle, false)
        ) {
            popUpToProfile(route)
        }

        fun NavOptionsBuilder.popUpToProfile(route: AuthRoute.PassportProfile) {
            // The profile is popped (inclusive) only when its flag is false. A profile reached
            // through navigateToPassportProfile has the flag false, so Nickname replaces it. A
            // profile with the flag true stays under the new screen.
            if (!route.isAddedToBackStack) {
                popUpTo(route) {
                    inclusive = true
                }
            }
        }
    }
}

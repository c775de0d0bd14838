/*
 * Shows the phone-entry screen and, when the controller invokes its callback, moves on to
 * identification info. invoke decodes the PhoneEnter route and gets a keyed runtime view model
 * from the owner's store through the component's factory. It passes that view model to
 * PhoneEnterController along with the config, resultData and resultData's OAuth link status.
 * Navigation is left to the companion function, which takes the host controller as a parameter.
 */
package ru.evtatia.sdk.auth.router.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class PhoneEnterRoute(
    val resultData: ResultData,
    val config: Config,
    val resourceMapper: ResourceMapper,
    val navigationActions: NavigationActions,
    val navHostController: NavHostController,
    val component: AccountEntryActivityComponent,
) {

    /**
     * The opt-in lets this function use experimental Material 3 API without a compiler warning or
     * error.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val route = remember { backStackEntry.toRoute<AuthRoute.PhoneEnter>() }

        // Throws IllegalStateException if no ViewModelStoreOwner is present; the store is needed
        // to scope the view model.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // The key "PhoneEnter" returns the existing instance in this store, so the factory creates
        // the view model only once.
        val phoneEnterViewModel = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            component.phoneEnterViewModelFactory
        ).get("PhoneEnter", RuntimeViewModel::class.java)

        // oauthLinkStatus is read from resultData on every composition and passed separately,
        // alongside the whole resultData object.
        PhoneEnterController(
            phoneEnterViewModel.typed(),
            route,
            config,
            resultData.oauthLinkStatus,
            resourceMapper,
            resultData,
            navigationActions,
        ) { navigateToIdentificationInfo(navHostController) }
    }

    companion object {
        /**
         * Uses the default navigate options with no popUpTo, so phone entry stays on the back
         * stack and Back returns to it.
         */
        fun navigateToIdentificationInfo(controller: NavHostController) =
            controller.navigate(AuthRoute.IdentificationInfo)
    }
}

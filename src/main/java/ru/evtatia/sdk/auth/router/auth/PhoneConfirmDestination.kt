/*
 * Renders the phone-confirmation screen as a navigation destination; the class is a composable
 * lambda over the animation scope and back stack entry. Each composition decodes the PhoneConfirm
 * arguments and fetches the view model stored under the key PhoneConfirm in the current
 * ViewModelStoreOwner. It passes them, with the injected data, productType, mapper and navigation
 * actions, to PhoneConfirmController. The closeModule callback given to the controller opens a
 * ConfirmationHelp route filled from string resources.
 */
package ru.evtatia.sdk.auth.router.auth

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class PhoneConfirmDestination(
    private val data: ResultData,
    private val config: Config,
    private val mapper: ResourceMapper,
    private val navigationActions: DefaultNavigationActions,
    private val controller: NavHostController,
    private val context: Context,
    private val component: AuthEntryActivityComponent,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        this.renderPhoneConfirm(scope, backStackEntry)
    }

    @Composable
    fun renderPhoneConfirm(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // remember decodes the route once per composition, not on each recomposition.
        val args: AuthRoute.PhoneConfirm = remember { backStackEntry.toRoute() }
        // Throws IllegalStateException when no ViewModelStoreOwner is provided. closeModule is
        // remembered keyed on both controller and context, so a new lambda is built only when
        // either of them changes.
        PhoneConfirmController(
            model = LocalViewModelStoreOwner.current
                ?.getViewModel("PhoneConfirm", component.phoneConfirmViewModelFactory)
                ?: error("CompositionLocal LocalViewModelStoreOwner not present"),
            confirm = args,
            data = data,
            type = config.productType,
            resources = mapper,
            authRouterNavigation = navigationActions,
            closeModule = remember(controller, context) { { navigateToConfirmationHelp(controller, context) } },
        )
    }

    companion object {

        /**
         * Title and description are read through the given context each time this is called. The
         * route is then pushed with no NavOptions, leaving the confirmation screen beneath it on
         * the back stack.
         */
        fun navigateToConfirmationHelp(navHostController: NavHostController, context: Context) {
            val confirmationHelp = AuthRoute.ConfirmationHelp(
                /* title = */ context.getString(R.string.auth_phone_confirmation_help_title),
                /* description = */ context.getString(R.string.auth_phone_confirmation_help_description)
            )
            navHostController.navigate(confirmationHelp)
        }
    }
}

// Resolves the screen's RuntimeViewModel from this owner's store under the given key.
@Suppress("UNCHECKED_CAST")
private fun <T> ViewModelStoreOwner.getViewModel(key: String, factory: ViewModelProvider.Factory): T =
    ViewModelProvider(viewModelStore, factory).get(key, RuntimeViewModel::class.java) as T

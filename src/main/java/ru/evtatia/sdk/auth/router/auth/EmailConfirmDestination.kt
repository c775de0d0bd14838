/*
 * Shows the email-confirmation screen. invoke only forwards to a private composable. That
 * composable reads the EmailConfirm route, gets the keyed view model from the ambient store and
 * hands it to EmailConfirmController, with the result data, remote config, mapper, product type
 * and navigation actions. The controller also gets one extra callback that pushes a
 * ConfirmationHelp route. That route carries a title and description taken from string resources
 * here, so the help screen receives its text as route arguments.
 */
package ru.evtatia.sdk.auth.router.auth

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

internal class EmailConfirmDestination(
    private val data: ResultData,
    private val remoteConfig: RemoteConfig,
    private val mapper: ResourceMapper,
    private val config: Config,
    private val navigationActions: AuthNavigationActions,
    private val navController: NavHostController,
    private val context: Context,
    private val component: AuthEntryActivityComponent
) : ComposableDestination {

    @Composable
    private fun EmailConfirmContent(
        navEntry: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // With no keys, the route is read once and kept across recompositions of this call.
        val route = remember {
            backStackEntry.toRoute<AuthRoute.EmailConfirm>()
        }

        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // Under the key "EmailConfirm", one instance is tied to this store, and
        // emailConfirmViewModelFactory runs only when none exists yet. The cast to the typed
        // RuntimeViewModel is unchecked.
        val viewModel = ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            component.emailConfirmViewModelFactory
        ).get("EmailConfirm", RuntimeViewModel::class.java) as RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>

        // Only config.productType is passed, not the whole config. The help callback is remembered
        // on navController and context, so the controller gets the same lambda on recomposition
        // and a new one only when either of them changes.
        EmailConfirmController(
            viewModel,
            route,
            data,
            remoteConfig,
            mapper,
            config.productType,
            navigationActions,
            remember(navController, context) {{ navigateToConfirmationHelp(navController, context) }}
        )
    }

    @Composable
    override operator fun invoke(
        navEntry: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        EmailConfirmContent(
            navEntry,
            backStackEntry
        )
    }

    private companion object {

        /**
         * Both strings are read from context when the callback fires, not when the screen
         * composes, and they travel as arguments of the pushed route.
         */
        fun navigateToConfirmationHelp(navController: NavHostController, context: Context) {
            navController.navigate(
                AuthRoute.ConfirmationHelp(
                    context.getString(R.string.auth_email_confirmation_help_title),
                    context.getString(R.string.auth_email_confirmation_help_description)
                )
            )
        }
    }
}

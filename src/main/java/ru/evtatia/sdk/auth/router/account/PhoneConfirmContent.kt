/*
 * Shows the phone-confirmation screen for one navigation destination. It reads the route arguments
 * from the back-stack entry and gets the view model from the current store owner. It passes both,
 * with the injected result data, the config's product type, the mapper and the navigation actions,
 * to PhoneConfirmController. That controller's closeModule callback opens the confirmation-help
 * route. Content must run in a composition that provides a LocalViewModelStoreOwner.
 */
package ru.evtatia.sdk.auth.router.account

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
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

class PhoneConfirmContent(
    private val data: ResultData,
    private val config: Config,
    private val mapper: ResourceMapper,
    private val navigationActions: NavigationActions,
    private val controller: NavHostController,
    private val context: Context,
    private val component: AccountEntryActivityComponent
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // remember keeps the decoded route across recompositions, so the arguments are decoded
        // once while this call stays in the composition.
        val navigation = remember { entry.toRoute<AuthRoute.PhoneConfirm>() }

        // If no owner is provided, checkNotNull throws IllegalStateException with this message
        // instead of failing later inside ViewModelProvider.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "CompositionLocal LocalViewModelStoreOwner not present"
        }
        // With the fixed key "PhoneConfirm", repeated calls on the same store return the stored
        // instance, and the factory is used only when none exists yet. The cast is unchecked
        // because a class literal carries no type arguments, so they are not verified at runtime.
        @Suppress("UNCHECKED_CAST")
        val viewModel: RuntimeViewModel<PhoneConfirm.State, PhoneConfirm.Action, PhoneConfirm.Effect> =
            ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                component.phoneConfirmViewModelFactory
            ).get("PhoneConfirm", RuntimeViewModel::class.java)
                as RuntimeViewModel<PhoneConfirm.State, PhoneConfirm.Action, PhoneConfirm.Effect>

        PhoneConfirmController(
            viewModel,
            navigation,
            data,
            config.productType,
            mapper,
            navigationActions,
            closeModule = {
                openConfirmationHelp(controller, context)
            }
        )
    }

    companion object {
        /**
         * Both strings are resolved from the given context when navigation happens, so they follow
         * that context's current resources and locale.
         */
        private fun openConfirmationHelp(
            controller: NavHostController,
            context: Context
        ) {
            controller.navigate(
                AuthRoute.ConfirmationHelp(
                    title = context.getString(R.string.auth_phone_confirmation_help_title),
                    description = context.getString(R.string.auth_phone_confirmation_help_description)
                )
            )
        }
    }
}

/*
 * Builds the Compose navigation graph for the account flow, which opens on the passport profile
 * screen for the given account, possibly null. One remembered NavController is shared by the
 * NavHost, the NavigationActions wrapper and the route objects that receive it. Each destination
 * registers its route type, adds a NavType for every argument type that is not built in, then
 * builds a route or content object from the shared dependencies and renders it for the current
 * back stack entry. System back presses go to NavigationActions rather than the default pop.
 */
package ru.evtatia.sdk.auth.router.account

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlin.reflect.typeOf
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.animation.defaultEnterTransition
import ru.evtatia.sdk.auth.router.animation.defaultExitTransition
import ru.evtatia.sdk.auth.router.animation.defaultPopEnterTransition
import ru.evtatia.sdk.auth.router.animation.defaultPopExitTransition
import ru.evtatia.sdk.auth.router.navTypeOf
import ru.evtatia.sdk.auth.utils.ResourceMapper

@Composable
internal fun AccountNavHost(
    component: AccountEntryActivityComponent,
    config: Config,
    account: UserAccount?,
    resultData: ResultData,
    remoteConfig: RemoteConfig,
    processMapper: ProcessMapper,
    resourceMapper: ResourceMapper,
) {
    val context = LocalContext.current
    // The safe cast yields null when the context is not an Activity, and NavigationActions then
    // receives a null activity.
    val activity = LocalContext.current as? Activity

    // The controller is remembered, so it survives recomposition, but the NavigationActions object
    // below is not remembered and is rebuilt on each recomposition around the same controller.
    val navController = rememberNavController()
    val navigationActions = object : NavigationActions(
        navController = navController,
        processMapper = processMapper,
        activity = activity,
    ) {}

    // Passing a null account as the start route's argument works only because the PassportProfile
    // mapping below allows nulls for UserAccount?.
    NavHost(
        navController = navController,
        startDestination = AuthRoute.PassportProfile(account = account),
        enterTransition = defaultEnterTransition,
        exitTransition = defaultExitTransition,
        popEnterTransition = defaultPopEnterTransition,
        popExitTransition = defaultPopExitTransition,
    ) {
        // Each route's argument types need a NavType so they can be stored in the back stack
        composable<AuthRoute.PassportProfile>(
            typeMap = mapOf(
                typeOf<UserAccount?>() to navTypeOf<UserAccount?>(isNullableAllowed = true),
            ),
        ) { backStackEntry ->
            PassportProfileRoute(config, remoteConfig, resultData, resourceMapper, navigationActions, navController, component)(this, backStackEntry)
        }
        // No typeMap is given, so any properties of this route must be types the navigation
        // library can already store.
        composable<AuthRoute.Nickname> { backStackEntry ->
            NicknameRoute(config, resourceMapper, resultData, navigationActions, navController, component)(this, backStackEntry)
        }
        // The keys from typeOf keep nullability, so List, nullable CountryCallingCode and nullable
        // WrappedOffsetDateTime each need their own entry matching the route's property types.
        composable<AuthRoute.PhoneEnter>(
            typeMap = mapOf(
                typeOf<List<CountryCallingCode>>() to navTypeOf<List<CountryCallingCode>>(isNullableAllowed = false),
                typeOf<CountryCallingCode?>() to navTypeOf<CountryCallingCode?>(isNullableAllowed = true),
                typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(isNullableAllowed = true),
            ),
        ) { backStackEntry ->
            PhoneEnterRoute(resultData, config, resourceMapper, navigationActions, navController, component)(this, backStackEntry)
        }
        // EmailEnter registers the nullable WrappedOffsetDateTime, while EmailConfirm below
        // registers the non-null one. A NavType registered under the wrong nullability would not
        // match the route property.
        composable<AuthRoute.EmailEnter>(
            typeMap = mapOf(
                typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(isNullableAllowed = true),
            ),
        ) { backStackEntry ->
            EmailEnterRoute(config, remoteConfig, resourceMapper, navigationActions, component)(this, backStackEntry)
        }
        // This destination, unlike EmailEnter, also receives the LocalContext captured above.
        composable<AuthRoute.EmailConfirm>(
            typeMap = mapOf(
                typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(isNullableAllowed = false),
            ),
        ) { backStackEntry ->
            EmailConfirmDestination(resultData, remoteConfig, resourceMapper, config, navigationActions, navController, context, component)(this, backStackEntry)
        }
        composable<AuthRoute.PasswordCreate>(
            typeMap = mapOf(
                typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(isNullableAllowed = true),
            ),
        ) { backStackEntry ->
            PasswordCreateDestination(resultData, remoteConfig, config, resourceMapper, navigationActions, component)(this, backStackEntry)
        }
        // PasswordEnter takes an optional Account, registered with nulls allowed, alongside a
        // required WrappedOffsetDateTime.
        composable<AuthRoute.PasswordEnter>(
            typeMap = mapOf(
                typeOf<Account?>() to navTypeOf<Account?>(isNullableAllowed = true),
                typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(isNullableAllowed = false),
            ),
        ) { backStackEntry ->
            PasswordEnterDestination(config, resultData, resourceMapper, navigationActions, component)(this, backStackEntry)
        }
        composable<AuthRoute.LoginEnter>(
            typeMap = mapOf(
                typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(isNullableAllowed = false),
            ),
        ) { backStackEntry ->
            LoginEnterDestination(resultData, config, resourceMapper, navigationActions, component)(this, backStackEntry)
        }
        // The screens from here down are drawn through a Content method rather than by invoking
        // the object with the scope and entry. This one also receives the context.
        composable<AuthRoute.PhoneConfirm>(
            typeMap = mapOf(
                typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(isNullableAllowed = false),
            ),
        ) { backStackEntry ->
            PhoneConfirmContent(resultData, config, resourceMapper, navigationActions, navController, context, component).Content(this, backStackEntry)
        }
        // SelectAccount needs a NavType for a non-null list of Account as well as for an optional
        // timestamp.
        composable<AuthRoute.SelectAccount>(
            typeMap = mapOf(
                typeOf<List<Account>>() to navTypeOf<List<Account>>(isNullableAllowed = false),
                typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(isNullableAllowed = true),
            ),
        ) { backStackEntry ->
            SelectAccountContent(config, resourceMapper, navigationActions, component).run { Content(backStackEntry) }
        }
        // The failure screen receives the ProcessError through the back stack entry, so
        // ProcessError must have a non-null NavType.
        composable<AuthRoute.AuthFinishingFailure>(
            typeMap = mapOf(
                typeOf<ProcessError>() to navTypeOf<ProcessError>(isNullableAllowed = false),
            ),
        ) { backStackEntry ->
            AuthFinishingFailureContent(config, resourceMapper, navigationActions).run { Content(backStackEntry) }
        }
        // The remaining destinations declare no typeMap and receive only config, navigation
        // actions and, in one case, the component.
        composable<AuthRoute.ConfirmationHelp> { backStackEntry ->
            ConfirmationHelpContent(config, navigationActions).run { Content(backStackEntry) }
        }
        composable<AuthRoute.OauthFailure> { backStackEntry ->
            OauthFailureContent(navigationActions).run { Content(backStackEntry) }
        }
        composable<AuthRoute.PasswordFinish> { backStackEntry ->
            PasswordFinishContent(config, navigationActions, component).run { Content(backStackEntry) }
        }
    }

    // This handler is composed after NavHost, so it takes precedence over the navigation library's
    // own back handling. Every system back press therefore runs navigationActions.back() instead
    // of popping the controller directly.
    BackHandler {
        navigationActions.back()
    }
}

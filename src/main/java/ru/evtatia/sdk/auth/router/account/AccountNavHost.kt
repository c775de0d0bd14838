package ru.evtatia.sdk.auth.router.account

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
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
    // Only the two confirmation destinations, EmailConfirm and PhoneConfirm, receive this context.
    val context = LocalContext.current
    // Nullable when no Activity is provided to the composition. It is passed to NavigationActions
    // unchanged.
    val activity = LocalActivity.current

    // rememberNavController keeps the controller and its back stack across recompositions and
    // saved-state restoration.
    val navController = rememberNavController()
    // Built around the remembered navController, so every destination's actions drive the same
    // back stack. A new instance is created on each recomposition of this function.
    val navigationActions = object : NavigationActions(
        navController = navController,
        processMapper = processMapper,
        activity = activity,
    ) {}

    // The start route carries the caller's account, which may be null. That is why PassportProfile
    // registers a nullable UserAccount NavType.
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
            PassportProfileDestination(
                backStackEntry = backStackEntry,
                config = config,
                remoteConfig = remoteConfig,
                resultData = resultData,
                resourceMapper = resourceMapper,
                navigationActions = navigationActions,
                navController = navController,
                component = component,
            )
        }
        // No typeMap here or for ConfirmationHelp, OauthFailure and PasswordFinish. Any arguments
        // these routes have must be types the navigation library handles by default.
        composable<AuthRoute.Nickname> { backStackEntry ->
            NicknameDestination(
                backStackEntry = backStackEntry,
                config = config,
                resourceMapper = resourceMapper,
                resultData = resultData,
                navigationActions = navigationActions,
                navController = navController,
                component = component,
            )
        }
        // typeMap keys must match the route's property types exactly, including nullability.
        // typeOf<CountryCallingCode?>() does not cover a non-null CountryCallingCode property. A
        // custom-typed argument without a matching entry makes route registration throw.
        composable<AuthRoute.PhoneEnter>(
            typeMap = mapOf(
                typeOf<List<CountryCallingCode>>() to navTypeOf<List<CountryCallingCode>>(isNullableAllowed = false),
                typeOf<CountryCallingCode?>() to navTypeOf<CountryCallingCode?>(isNullableAllowed = true),
                typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(isNullableAllowed = true),
            ),
        ) { backStackEntry ->
            PhoneEnterDestination(
                backStackEntry = backStackEntry,
                resultData = resultData,
                config = config,
                resourceMapper = resourceMapper,
                navigationActions = navigationActions,
                navController = navController,
                component = component,
            )
        }
        composable<AuthRoute.EmailEnter>(
            typeMap = mapOf(
                typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(isNullableAllowed = true),
            ),
        ) { backStackEntry ->
            EmailEnterDestination(
                backStackEntry = backStackEntry,
                config = config,
                remoteConfig = remoteConfig,
                resourceMapper = resourceMapper,
                navigationActions = navigationActions,
                component = component,
            )
        }
        // Unlike EmailEnter and PasswordCreate, this route declares WrappedOffsetDateTime as
        // non-null. Its key and NavType use the non-null type, and a null value is rejected.
        composable<AuthRoute.EmailConfirm>(
            typeMap = mapOf(
                typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(isNullableAllowed = false),
            ),
        ) { backStackEntry ->
            EmailConfirmDestination(
                backStackEntry = backStackEntry,
                resultData = resultData,
                remoteConfig = remoteConfig,
                resourceMapper = resourceMapper,
                config = config,
                navigationActions = navigationActions,
                navController = navController,
                context = context,
                component = component,
            )
        }
        composable<AuthRoute.PasswordCreate>(
            typeMap = mapOf(
                typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(isNullableAllowed = true),
            ),
        ) { backStackEntry ->
            PasswordCreateDestination(
                backStackEntry = backStackEntry,
                resultData = resultData,
                remoteConfig = remoteConfig,
                config = config,
                resourceMapper = resourceMapper,
                navigationActions = navigationActions,
                component = component,
            )
        }
        composable<AuthRoute.PasswordEnter>(
            typeMap = mapOf(
                typeOf<Account?>() to navTypeOf<Account?>(isNullableAllowed = true),
                typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(isNullableAllowed = false),
            ),
        ) { backStackEntry ->
            PasswordEnterDestination(
                backStackEntry = backStackEntry,
                config = config,
                resultData = resultData,
                resourceMapper = resourceMapper,
                navigationActions = navigationActions,
                component = component,
            )
        }
        composable<AuthRoute.LoginEnter>(
            typeMap = mapOf(
                typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(isNullableAllowed = false),
            ),
        ) { backStackEntry ->
            LoginEnterDestination(
                backStackEntry = backStackEntry,
                resultData = resultData,
                config = config,
                resourceMapper = resourceMapper,
                navigationActions = navigationActions,
                component = component,
            )
        }
        composable<AuthRoute.PhoneConfirm>(
            typeMap = mapOf(
                typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(isNullableAllowed = false),
            ),
        ) { backStackEntry ->
            PhoneConfirmDestination(
                backStackEntry = backStackEntry,
                resultData = resultData,
                config = config,
                resourceMapper = resourceMapper,
                navigationActions = navigationActions,
                navController = navController,
                context = context,
                component = component,
            )
        }
        // The account list is non-nullable, while the timestamp may be absent on this route.
        composable<AuthRoute.SelectAccount>(
            typeMap = mapOf(
                typeOf<List<Account>>() to navTypeOf<List<Account>>(isNullableAllowed = false),
                typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(isNullableAllowed = true),
            ),
        ) { backStackEntry ->
            SelectAccountDestination(
                backStackEntry = backStackEntry,
                config = config,
                resourceMapper = resourceMapper,
                navigationActions = navigationActions,
                component = component,
            )
        }
        // ProcessError is non-null, so this failure screen can only be opened with an error
        // attached.
        composable<AuthRoute.AuthFinishingFailure>(
            typeMap = mapOf(
                typeOf<ProcessError>() to navTypeOf<ProcessError>(isNullableAllowed = false),
            ),
        ) { backStackEntry ->
            AuthFinishingFailureDestination(
                backStackEntry = backStackEntry,
                config = config,
                resourceMapper = resourceMapper,
                navigationActions = navigationActions,
            )
        }
        composable<AuthRoute.ConfirmationHelp> { backStackEntry ->
            ConfirmationHelpDestination(
                backStackEntry = backStackEntry,
                config = config,
                navigationActions = navigationActions,
            )
        }
        composable<AuthRoute.OauthFailure> { backStackEntry ->
            OauthFailureDestination(
                backStackEntry = backStackEntry,
                navigationActions = navigationActions,
            )
        }
        composable<AuthRoute.PasswordFinish> { backStackEntry ->
            PasswordFinishDestination(
                backStackEntry = backStackEntry,
                config = config,
                navigationActions = navigationActions,
                component = component,
            )
        }
    }

    // Declared after NavHost so its callback is registered later and takes precedence over
    // NavHost's own back handling. System back therefore always goes through
    // navigationActions.back() rather than a plain pop of the back stack.
    BackHandler {
        navigationActions.back()
    }
}

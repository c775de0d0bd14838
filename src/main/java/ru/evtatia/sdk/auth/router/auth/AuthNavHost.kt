/*
 * Builds the Compose navigation graph for the sign-in flow, starting every run at the loading
 * screen and mapping each typed AuthRoute to a screen object that takes its dependencies up front.
 * The screens move between one another through a shared AuthNavigationActions, which wraps the one
 * remembered NavController and the hosting activity. Routes carrying custom or nullable object
 * fields register NavType converters so their arguments survive the back stack. System back is
 * handled here and passed to the same actions object. The top-level helper at the end returns a
 * signed-in account to the hosting AuthEntryActivity.
 */
package ru.evtatia.sdk.auth.router.auth

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlin.reflect.typeOf
import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.di.auth.AuthEntryActivityComponent
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.animation.defaultEnterTransition
import ru.evtatia.sdk.auth.router.animation.defaultExitTransition
import ru.evtatia.sdk.auth.router.animation.defaultPopEnterTransition
import ru.evtatia.sdk.auth.router.animation.defaultPopExitTransition
import ru.evtatia.sdk.auth.utils.ResourceMapper

@Composable
fun AuthNavHost(
    authEntryActivityComponent: AuthEntryActivityComponent,
    config: Config,
    resultData: ResultData,
    remoteConfig: RemoteConfig,
    processMapper: ProcessMapper,
    resourceMapper: ResourceMapper
    ) {
    // Read once here and passed only to the two confirmation screens, EmailConfirm and
    // PhoneConfirm.
    val context = LocalContext.current
    // The safe cast gives null when the context is not an Activity, so every consumer of activity,
    // including the actions, can receive null.
    val activity = LocalContext.current as? Activity
    val navController = rememberNavController()
    // Built on each recomposition, but it always wraps the same remembered controller, so
    // navigation state is not lost.
    val actions = AuthNavigationActions(
        navController = navController,
        processMapper = processMapper,
        activity = activity
    )

    // Every flow enters through AuthLoading, which decides where to go next.
    val startDestination: AuthRoute = AuthRoute.AuthLoading()

    // No destination overrides these, so the four default animations apply to every screen change.
    NavHost(navController = navController, startDestination = startDestination,
        enterTransition = defaultEnterTransition,
        exitTransition = defaultExitTransition,
        popEnterTransition = defaultPopEnterTransition,
        popExitTransition = defaultPopExitTransition
        ) {
            composable<AuthRoute.AuthLoading> {
                // Each screen object is created with its dependencies and then invoked with the
                // AnimatedContentScope receiver and the back stack entry.
                AuthLoadingDestination(config, resultData, resourceMapper, actions, authEntryActivityComponent)(this, it)
            }
            // The typeMap keys are KTypes, so nullability must match the route property exactly:
            // CountryCallingCode? and CountryCallingCode are different keys, and the flag passed
            // to navTypeOf follows that nullability.
            composable<AuthRoute.PhoneEnter>(
                typeMap = mapOf(
                    typeOf<List<CountryCallingCode>>() to navTypeOf<List<CountryCallingCode>>(false),
                    typeOf<CountryCallingCode?>() to navTypeOf<CountryCallingCode?>(true),
                    typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(true)
                )
            ) {
                PhoneEnterDestination(resultData, config, resourceMapper, actions, navController, authEntryActivityComponent)(this, it)
            }
            composable<AuthRoute.EmailEnter>(
                typeMap = mapOf(
                    typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(true)
                )
            ) {
                EmailEnterDestination(config, remoteConfig, resourceMapper, actions, authEntryActivityComponent)(this, it)
            }
            // Unlike EmailEnter, this route's timestamp is non-null, so it is registered with the
            // non-nullable type and false.
            composable<AuthRoute.EmailConfirm>(
                typeMap = mapOf(
                    typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(false)
                )
            ) {
                EmailConfirmDestination(resultData, remoteConfig, resourceMapper, config, actions, navController, context, authEntryActivityComponent)(this, it)
            }
            composable<AuthRoute.PasswordCreate>(
                typeMap = mapOf(
                    typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(true)
                )
            ) {
                PasswordCreateDestination(resultData, remoteConfig, config, resourceMapper, actions, authEntryActivityComponent)(this, it)
            }
            // PasswordEnter needs both a possibly absent Account and a required timestamp, hence
            // two converters of different nullability.
            composable<AuthRoute.PasswordEnter>(
                typeMap = mapOf(
                    typeOf<Account?>() to navTypeOf<Account?>(true),
                    typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(false)
                )
            ) {
                PasswordEnterDestination(config, resultData, resourceMapper, actions, authEntryActivityComponent)(this, it)
            }
            composable<AuthRoute.LoginEnter>(
                typeMap = mapOf(
                    typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(false)
                )
            ) {
                LoginEnterDestination(resultData, config, resourceMapper, actions, navController, authEntryActivityComponent)(this, it)
            }
            composable<AuthRoute.PhoneConfirm>(
                typeMap = mapOf(
                    typeOf<WrappedOffsetDateTime>() to navTypeOf<WrappedOffsetDateTime>(false)
                )
            ) {
                PhoneConfirmDestination(resultData, config, resourceMapper, actions, navController, context, authEntryActivityComponent)(this, it)
            }
            // The account list is registered as a non-null List<Account>, so the route must always
            // carry a list, even an empty one.
            composable<AuthRoute.SelectAccount>(
                typeMap = mapOf(
                    typeOf<List<Account>>() to navTypeOf<List<Account>>(false),
                    typeOf<WrappedOffsetDateTime?>() to navTypeOf<WrappedOffsetDateTime?>(true)
                )
            ) {
                SelectAccountDestination(config, resourceMapper, actions, authEntryActivityComponent)(this, it)
            }
            composable<AuthRoute.AuthFinishingSuccess>(
                typeMap = mapOf(
                    typeOf<BindSocialAccountResult?>() to navTypeOf<BindSocialAccountResult?>(true),
                    typeOf<ApplicationInfo?>() to navTypeOf<ApplicationInfo?>(true)
                )
            ) {
                // The success screen receives the activity directly, which it needs in order to
                // finish the flow with a result.
                FinishingSuccessContent(resourceMapper, actions, activity, authEntryActivityComponent).run { content(it) }
            }
            composable<AuthRoute.AuthFinishingFailure>(
                typeMap = mapOf(
                    typeOf<ProcessError>() to navTypeOf<ProcessError>(false) {
                        // The JSON keeps only the rule, so the support error is read back as its
                        // object, which FinishingFailureContent tells apart by type.
                        if (it.rule == ErrorContactTechnicalSupport.rule) ErrorContactTechnicalSupport else it
                    }
                )
            ) {
                // Failure content is built without the activity or the component; it navigates
                // only through actions.
                FinishingFailureContent(config, resourceMapper, actions).run { content(it) }
            }
            // No typeMap is passed here, which the Navigation library accepts only when the
            // route's properties use its built-in argument types.
            composable<AuthRoute.ConfirmationHelp> {
                ConfirmationHelpContent(config, actions)(this, it)
            }
            composable<AuthRoute.IdentificationInfo> {
                IdentificationInfoContent(actions)(this, it)
            }
            composable<AuthRoute.OauthNotFound>(
                typeMap = mapOf(
                    typeOf<ErrorOauthAccountNotConnected>() to navTypeOf<ErrorOauthAccountNotConnected>(false)
                )
            ) {
                OauthNotFoundContent(remoteConfig, resourceMapper, actions, authEntryActivityComponent)(this, it)
            }
            composable<AuthRoute.OauthFailure> {
                OauthFailureContent(actions)(this, it)
            }
            composable<AuthRoute.PasswordFinish> {
                PasswordFinishContent(config, actions, authEntryActivityComponent)(this, it)
            }
            composable<AuthRoute.AcceptTerms> {
                AcceptTermsContent(config, resourceMapper, actions, authEntryActivityComponent)(this, it)
            }
    }
    // Sends system back to actions.back(), so back behaviour follows the flow's own navigation
    // rules rather than a plain pop of the controller.
    BackHandler {
        actions.back()
    }
}

/**
 * Requires the activity to be an AuthEntryActivity; if it is null or any other type, the cast
 * throws before finishWithResult runs.
 */
internal fun finishAuthWithResult(activity: Activity?, key: String, userAccount: UserAccount) {
    (activity as AuthEntryActivity).finishWithResult(key, userAccount)
}

/*
 * Runs the loading step of the sign-in flow in Compose. It starts the model's load, then turns
 * each effect the model emits into navigation, closing or cancelling the activity, or an external
 * Sber ID, VK ID or ESIA sign-in activity. Before a social launch it saves the pending
 * `LoginProcessEnterOauthCode`. The matching result callback hands that process and the returned
 * data back to the model as a `Handle…Response` action, then clears it. Model exceptions become a
 * generic alert notice, which is sent through a channel the screen reads.
 */
package ru.evtatia.sdk.auth.loading.presentation

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.VkOauthCodeParameters
import ru.evtatia.sdk.auth.api.login.model.LoginProcess
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterPassword
import ru.evtatia.sdk.auth.loading.AuthLoading
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.getSberIdReturnUrl
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

/**
 * Hosts the launchers, the saved flags and the effect handling, and forwards the screen's
 * callbacks to model actions.
 */
@Composable
fun AuthLoadingController(
    model: RuntimeViewModel<AuthLoading.State, AuthLoading.Action, AuthLoading.Effect>,
    route: AuthRoute.AuthLoading,
    config: Config,
    resultData: ResultData,
    resourceMapper: ResourceMapper,
    navigationActions: DefaultNavigationActions,
) {
    val context = LocalContext.current
    // Null when the context is not an `Activity`; every `finish` and `setResult` below is then
    // skipped without error.
    val activity = LocalContext.current as? Activity
    // Remembered so the same channel survives recomposition. It is created with no capacity, so
    // `send` in the exception handler suspends until the screen collects the notice.
    val errorChannel = remember { Channel<Notice>() }

    // Set once a social account flow is launched so the initial load is not repeated; saved, so
    // this holds when the activity is recreated while the social sign-in is open.
    var isStarted by rememberSaveable { mutableStateOf(false) }
    // The social flow waiting for its activity result, saved like isStarted. It is set just before a
    // launch and cleared once the result is handed to the model, so a second result with nothing
    // pending is ignored.
    val code: MutableState<LoginProcessEnterOauthCode?> = rememberSaveable { mutableStateOf(null) }

    // The launchers must be registered during composition, before any effect can call `launch`.
    // Each callback reads and clears the shared `code` state.
    val sberIdLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { onSberIdResult(activity, code, model, context, it) }

    val vkIdLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { onVkIdResult(context, activity, code, model, it) }

    val esiaLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { onEsiaResult(activity, code, model, it) }

    // `ShowRegistration` and `ShowEnrollment` navigate straight away. `ShowLogin` first copies
    // some values into `resultData`. `ShowSocialAccountAuth` leaves this screen up while an
    // external activity runs.
    observe(model.effects) { effect: AuthLoading.Effect ->
        when (effect) {
            is AuthLoading.Effect.ShowRegistration -> {
                navigationActions.navigate(effect.process, route)
            }
            is AuthLoading.Effect.ShowLogin -> {
                navigateLogin(resultData, navigationActions, route, effect.process, effect.isForceLogin)
            }
            is AuthLoading.Effect.ShowEnrollment -> {
                navigationActions.navigate(effect.process, route)
            }
            is AuthLoading.Effect.Close -> {
                // Finishes without setting a result, unlike `Cancel`, which reports
                // `RESULT_CANCELED` first.
                activity?.finish()
            }
            is AuthLoading.Effect.Cancel -> {
                cancelProcess(activity)
            }
            is AuthLoading.Effect.ShowSocialAccountAuth -> {
                // The setters are passed as lambdas so the helpers can write the saved `isStarted`
                // and `code` state without holding the state objects.
                startSocialAccount(
                    context = context,
                    config = config,
                    sberIdLauncher = sberIdLauncher,
                    isStarted = { isStarted = it },
                    loginProcess = { code.value = it },
                    vkIdLauncher = vkIdLauncher,
                    esiaLauncher = esiaLauncher,
                    code = effect.process,
                )
            }
        }
    }

    // The exception itself is dropped; the user always sees the same default error text.
    observe(model.exceptions) {
        errorChannel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Shows `Progress` until the model's first state arrives, then maps each state through the
    // resource mapper.
    val state = model.states.observeFlowAsUiState(AuthLoadingUiState.Progress) {
        mapToUiState(resourceMapper, it)
    }.value

    // Retry sends a fresh `Load` with the same forced-registration flag as the first load, while a
    // social failure asks the model to `Finish`.
    AuthLoadingScreen(
        state = state,
        source = errorChannel.receiveAsFlow(),
        onSocialFailureAction = { finishLoading(model) },
        onTryAgain = { onLoadAction(model, route) },
        onClose = navigationActions::back,
    )

    // Keyed on `Unit`, so this runs each time the controller enters composition. The saved
    // `isStarted` flag keeps a recreated activity from reloading after a social flow was launched.
    LaunchedEffect(key1 = Unit) {
        if (!isStarted) {
            model.handleAction(AuthLoading.Action.Load(route.isForcedRegistration()))
        }
    }
}

private fun mapToUiState(
    resourceMapper: ResourceMapper,
    state: AuthLoading.State,
): AuthLoadingUiState = state.mapToUiState(resourceMapper)

/**
 * Builds the same `Load` action as the initial effect, so a retry starts the loading step again
 * from the beginning.
 */
private fun onLoadAction(
    model: RuntimeViewModel<AuthLoading.State, AuthLoading.Action, AuthLoading.Effect>,
    route: AuthRoute.AuthLoading,
) {
    model.handleAction(AuthLoading.Action.Load(route.isForcedRegistration()))
}

private fun finishLoading(
    model: RuntimeViewModel<AuthLoading.State, AuthLoading.Action, AuthLoading.Effect>,
) {
    model.handleAction(AuthLoading.Action.Finish)
}

/**
 * Success needs both `RESULT_OK` and a data URI; any other outcome finishes the host activity. A
 * success with no pending process does nothing, so a repeated callback cannot send the response
 * twice.
 */
private fun onSberIdResult(
    activity: Activity?,
    code: MutableState<LoginProcessEnterOauthCode?>,
    model: RuntimeViewModel<AuthLoading.State, AuthLoading.Action, AuthLoading.Effect>,
    context: Context,
    it: ActivityResult,
) {
    val resultUri = it.data?.data
    if (it.resultCode == RESULT_OK && resultUri != null) {
        code.value?.let { process ->
            model.handleAction(AuthLoading.Action.HandleSberIdResponse(process, resultUri, context.getSberIdReturnUrl()))
            code.value = null
        }
    } else {
        activity?.finish()
    }
}

/**
 * Only the result code is checked here. The token and device id extras can be null and are
 * forwarded as null, leaving the model to decide.
 */
private fun onVkIdResult(
    context: Context,
    activity: Activity?,
    code: MutableState<LoginProcessEnterOauthCode?>,
    model: RuntimeViewModel<AuthLoading.State, AuthLoading.Action, AuthLoading.Effect>,
    it: ActivityResult,
) {
    if (it.resultCode == RESULT_OK) {
        val authCode = it.data?.getStringExtra("ru.evtatia.sdk.auth.VkIdSilentToken")
        val deviceId = it.data?.getStringExtra("ru.evtatia.sdk.auth.VkIdUuid")
        // The redirect URI comes from resources, not from the result, so it is the same value for
        // every VK response.
        val redirectUri = context.getString(R.string.vk_external_oauth_redirect_url)
        code.value?.let { process ->
            model.handleAction(AuthLoading.Action.HandleVkIdResponse(process, authCode, deviceId, redirectUri))
            code.value = null
        }
    } else {
        activity?.finish()
    }
}

private fun onEsiaResult(
    activity: Activity?,
    code: MutableState<LoginProcessEnterOauthCode?>,
    model: RuntimeViewModel<AuthLoading.State, AuthLoading.Action, AuthLoading.Effect>,
    it: ActivityResult,
) {
    // Mirrors the Sber handler: a missing URI counts as a failure even when the result code is
    // `RESULT_OK`.
    val resultUri = it.data?.data
    if (it.resultCode == RESULT_OK && resultUri != null) {
        code.value?.let { process ->
            model.handleAction(AuthLoading.Action.HandleEsiaResponse(process, resultUri))
            code.value = null
        }
    } else {
        activity?.finish()
    }
}

/**
 * Dispatches on the process's provider. Each starter checks its own parameters before it sets any
 * state or launches anything.
 */
private fun startSocialAccount(
    context: Context,
    config: Config,
    sberIdLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    isStarted: (Boolean) -> Unit,
    loginProcess: (LoginProcessEnterOauthCode) -> Unit,
    vkIdLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    esiaLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    code: LoginProcessEnterOauthCode,
) {
    val serviceProvider = code.oauthService
    when (serviceProvider) {
        OauthServiceProvider.SBER -> {
            startSberId(
                context,
                config,
                sberIdLauncher,
                isStarted,
                loginProcess,
                code,
            )
        }

        OauthServiceProvider.VK -> {
            startVkId(
                context,
                config,
                vkIdLauncher,
                isStarted,
                loginProcess,
                code,
            )
        }

        OauthServiceProvider.ESIA -> {
            startEsia(
                context,
                config,
                esiaLauncher,
                isStarted,
                loginProcess,
                code,
            )
        }
    }
}

private fun startEsia(
    context: Context,
    config: Config,
    esiaLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    isStarted: (Boolean) -> Unit,
    loginProcess: (LoginProcessEnterOauthCode) -> Unit,
    code: LoginProcessEnterOauthCode,
) {
    // Unlike the VK and Sber starters, this uses a plain `as` cast, so a parameter object of
    // another type throws here instead of being skipped.
    val params = code.oauthCodeParameters as EsiaOauthCodeParameters
    val esiaIntent = EsiaActivity.createIntent(
        context,
        config,
        params,
    )
    // The state is written before `launch`, so the pending process is already saved when the
    // result callback runs.
    isStarted(true)
    loginProcess(code)
    esiaLauncher.launch(esiaIntent)
}

private fun startVkId(
    context: Context,
    config: Config,
    vkIdLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    isStarted: (Boolean) -> Unit,
    loginProcess: (LoginProcessEnterOauthCode) -> Unit,
    code: LoginProcessEnterOauthCode,
) {
    // The VK parameters are only checked for their type. The intent is built from `config` alone.
    val vkParams = code.oauthCodeParameters as? VkOauthCodeParameters
    if (vkParams != null) {
        val vkIntent = VkIdActivity.createIntent(context, config)
        isStarted(true)
        loginProcess(code)
        vkIdLauncher.launch(vkIntent)
    }
}

private fun startSberId(
    context: Context,
    config: Config,
    sberIdLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    isStarted: (Boolean) -> Unit,
    loginProcess: (LoginProcessEnterOauthCode) -> Unit,
    code: LoginProcessEnterOauthCode,
) {
    val sberParams = code.oauthCodeParameters as? SberOauthCodeParameters
    val returnUrl = context.getSberIdReturnUrl()
    // Both the Sber parameters and a return URL are required. If either is null, nothing is
    // launched, `isStarted` stays false and the screen keeps its current state.
    if (sberParams != null && returnUrl != null) {
        // The dialog text is optional and is null when no remote config is present.
        val sberIntent = SberIdActivity.createIntent(context, config, sberParams, returnUrl, config.remoteConfig?.openSberIdDialogText)
        isStarted(true)
        loginProcess(code)
        sberIdLauncher.launch(sberIntent)
    }
}

/**
 * Copies values into the shared `resultData` before navigating, so the next login screen can read
 * them.
 */
private fun navigateLogin(
    resultData: ResultData,
    navigationActions: DefaultNavigationActions,
    route: AuthRoute.AuthLoading,
    loginProcess: LoginProcess,
    isForceLogin: Boolean,
) {
    // A phone-confirmation process stores its phone number, and an enter-password process stores
    // the force-login flag. Other process types only navigate.
    if (loginProcess is LoginProcessConfirmPhone) {
        resultData.phone = loginProcess.phone
    }
    if (loginProcess is LoginProcessEnterPassword) {
        resultData.forceLogin = isForceLogin
    }
    navigationActions.navigate(loginProcess, route)
}

/**
 * Sets the cancelled result before finishing, so the caller receives `RESULT_CANCELED` rather than
 * whatever result was set before.
 */
private fun cancelProcess(activity: Activity?) {
    activity?.setResult(RESULT_CANCELED)
    activity?.finish()
}

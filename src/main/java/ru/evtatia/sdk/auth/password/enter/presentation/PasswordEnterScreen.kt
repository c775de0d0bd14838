/*
 * Builds the password-entry screen in Compose and works out the texts it shows.
 * PasswordEnterScreen sets up a Scaffold with a back-navigating top bar and a snackbar host. It
 * shows each notice from a channel through a notice service tied to that same snackbar state. It
 * passes all inputs and callbacks on to PasswordEnterScreenContent. getTitle and getWarning pick
 * text from bundled string resources or from remote config, depending on process and product type,
 * and showError turns a failure into a message that counts the remaining attempts, or into null.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.channels.ReceiveChannel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.tintBackgroundColor
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPassword
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPasswordOrAccount
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
internal fun PasswordEnterScreen(
    content: PasswordEnterUiState.Content,
    noticeSource: ReceiveChannel<Notice>,
    config: RemoteConfig?,
    forceLogin: Boolean,
    processType: ProcessType,
    productType: Config.ProductType,
    account: Account?,
    showServices: Boolean,
    mapper: ResourceMapper,
    onBackClick: () -> Unit,
    onForgotClick: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    onSubmit: (String) -> Unit
) {
    // One SnackbarHostState is shared by the notice service and NoticeHost, so notices shown
    // through the service appear in this Scaffold's snackbar slot; remember keeps the same
    // instance across recompositions.
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    noticeSource.observe { notice ->
        notice.show(noticeService)
    }
    // The password text starts empty and survives recomposition; it is passed on as the
    // MutableState holder itself, not its current value, while onPasswordChanged is passed
    // separately.
    val passwordValue = remember { mutableStateOf("") }
    Scaffold(
        modifier = Modifier
            .safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                onNavigate = onBackClick
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = YooTheme.tintBackgroundColor()
    ) { paddingValues ->
        PasswordEnterScreenContent(
            values = paddingValues,
            content = content,
            onSubmit = onSubmit,
            processType = processType,
            productType = productType,
            remoteConfig = config,
            showWarning = forceLogin,
            account = account,
            onPasswordChange = onPasswordChanged,
            onForgotClick = onForgotClick,
            showServices = showServices,
            passwordState = passwordValue,
            resourceMapper = mapper
        )
    }
}

@Composable
internal fun getTitle(
    processType: ProcessType,
    productType: Config.ProductType,
    config: RemoteConfig?,
): String {
    // The branches are checked in order, so CHANGE_PASSWORD takes priority: a WEBBANKIR
    // change-password flow still gets the bundled account title, not the remote one.
    return when {
        processType == ProcessType.CHANGE_PASSWORD -> {
            stringResource(R.string.auth_password_enter_account_title)
        }

        productType == Config.ProductType.WEBBANKIR -> {
            // For WEBBANKIR the title comes only from remote config; if the config or its field is
            // null, the title is an empty string.
            config?.passwordEnterScreenTitle ?: ""
        }

        else -> {
            stringResource(R.string.auth_password_enter_title)
        }
    }
}

@Composable
internal fun getWarning(
    productType: Config.ProductType,
    config: RemoteConfig?,
    forceLogin: Boolean
): String {
    // For any product other than WEBBANKIR, the bundled warning is used and forceLogin has no
    // effect.
    return when {
        productType == Config.ProductType.WEBBANKIR -> {
            // With forceLogin set, the force-login warning is chosen; both remote warnings fall
            // back to an empty string when the config is missing.
            if (forceLogin) {
                config?.passwordEnterScreenForceLoginWarning ?: ""
            } else {
                config?.passwordEnterScreenWarning ?: ""
            }
        }

        else -> {
            stringResource(R.string.auth_password_enter_warning_text)
        }
    }
}

@Composable
internal fun showError(failure: FeatureFailure, mapper: ResourceMapper): String? {
    // Only the two invalid-password error types produce text; any other error yields null.
    return when (val error = failure.error) {
        is ErrorInvalidPassword -> {
            showErrorWithAttempts(failure, error.attemptsLeft, mapper)
        }

        is ErrorInvalidPasswordOrAccount -> {
            showErrorWithAttempts(failure, error.attemptsLeft, mapper)
        }

        else -> {
            null
        }
    }
}

@Composable
private fun showErrorWithAttempts(failure: FeatureFailure, attemptsLeft: Int, mapper: ResourceMapper): String {
    val error = mapper.map(failure)
    // For example, with attemptsLeft 1 the last-attempt string gets only the mapped error, while
    // with 3 the many-attempts string gets the error and the number 3; zero or negative counts
    // also take the many-attempts branch.
    return when (attemptsLeft) {
        1 -> {
            stringResource(R.string.auth_enter_password_error_last_attempt, error)
        }
        else -> {
            stringResource(
                R.string.auth_enter_password_error_many_attempts,
                error,
                attemptsLeft
            )
        }
    }
}

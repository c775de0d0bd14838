/*
 * Builds the email code confirmation screen in Compose from an EmailConfirmUiState, pushing every
 * user action up through callbacks. EmailConfirmScreen sets up a Scaffold with a top bar and a
 * snackbar host, shows each incoming Notice there, and draws nothing for Init but the full form
 * for Content. ContentState stacks a title, an optional email info block, the code input, the
 * resend timer, an optional forgot button, an optional offers switch and the confirm button, with
 * a progress indicator drawn over them. Which optional parts appear depends on productType and
 * processType. Remote config strings replace the bundled resources when present.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.Config.ProductType
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.ProgressIndicator
import ru.evtatia.sdk.auth.ui.compose.ResendTimerButton
import ru.evtatia.sdk.auth.ui.compose.TopBarHelpItem
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.listItems.detail.ItemVectorFadeDetailView
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemSwitchHtmlView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
internal fun EmailConfirmScreen(
    emailConfirmUiState: EmailConfirmUiState,
    notices: Flow<Notice>,
    isForgotEnabled: Boolean,
    remoteConfig: RemoteConfig?,
    processType: ProcessType,
    productType: ProductType,
    onOtherEmail: () -> Unit,
    onInputChanged: (String) -> Unit,
    onOffersCheckedChanged: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onConfirm: () -> Unit,
    onHelp: () -> Unit,
    onForgot: () -> Unit,
    onBack: () -> Unit
) {
    // Remembered so the same instance survives recomposition; it goes to both the notice service
    // and NoticeHost, so notices shown through the service appear in this host.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    // Each Notice from the flow is handed to show together with the service built above.
    notices.observe { it.show(noticeService) }
    Scaffold(
        modifier = Modifier
            .safeDrawingPadding(),
        topBar = {
            TopBar(
                state = emailConfirmUiState,
                productType = productType,
                onBack = onBack,
                onHelp = onHelp
            )
        },
        snackbarHost = {
            NoticeHost(
                snackbarHostState = snackbarHostState,
                noticeService = noticeService
            )
        },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) { paddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            contentAlignment = Alignment.TopStart
        ) {
            // Only Content draws anything; in Init the box stays empty under the top bar.
            when (emailConfirmUiState) {
                is EmailConfirmUiState.Init -> Unit

                is EmailConfirmUiState.Content -> {
                    ContentState(
                        content = emailConfirmUiState,
                        isForgotEnabled = isForgotEnabled,
                        remoteConfig = remoteConfig,
                        processType = processType,
                        productType = productType,
                        onOtherEmail = onOtherEmail,
                        onOffersCheckedChanged = onOffersCheckedChanged,
                        onInputChanged = onInputChanged,
                        onRetry = onRetry,
                        onConfirm = onConfirm,
                        onForgot = onForgot
                    )
                }
            }
        }
    }
}

@Composable
private fun TopBar(
    state: EmailConfirmUiState,
    productType: ProductType,
    onBack: () -> Unit,
    onHelp: () -> Unit
) {
    // The title is empty. The help action appears only in Content and for products other than
    // WEBBANKIR, and it is disabled while a request is in progress.
    TopBarDefault(
        title = "",
        onNavigate = onBack,
        actions = {
            if (state is EmailConfirmUiState.Content && productType != ProductType.WEBBANKIR) {
                TopBarHelpItem(
                    onClick = onHelp,
                    enabled = !state.isProgress
                )
            }
        }
    )
}

@Composable
private fun ContentState(
    content: EmailConfirmUiState.Content,
    isForgotEnabled: Boolean,
    remoteConfig: RemoteConfig?,
    processType: ProcessType,
    productType: ProductType,
    onOtherEmail: () -> Unit,
    onOffersCheckedChanged: (Boolean) -> Unit,
    onInputChanged: (String) -> Unit,
    onRetry: () -> Unit,
    onConfirm: () -> Unit,
    onForgot: () -> Unit
) {
    // The outer column fills the box and scrolls. ConfirmButton is called directly in this
    // ColumnScope, which its weighted Spacer needs, while the fields sit in the inner column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(remoteConfig)
            // For example, WEBBANKIR with CHANGE_EMAIL shows the email block, while WEBBANKIR with
            // PASSWORD_RECOVERY, or any other product, does not.
            if (productType == ProductType.WEBBANKIR && processType != ProcessType.PASSWORD_RECOVERY) {
                EmailInfo(
                    content = content,
                    config = remoteConfig,
                    email = content.email,
                    onOtherEmail = onOtherEmail
                )
            }
            // Editing is blocked while isProgress is true, so the code can't change during a
            // confirm request.
            InputView(
                code = content.confirmCode,
                processType = processType,
                remoteConfig = remoteConfig,
                email = content.email,
                error = content.failure,
                isEnabled = content.isProgress.not(),
                onInputChanged = onInputChanged
            )
            // The timer is driven by content.nextAvailableFrom, and a press calls onRetry; like
            // the other controls, it is disabled during progress.
            ResendTimerButton(
                modifier = Modifier.padding(
                    start = YooTheme.dimens.spaceXS,
                    top = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceXS
                ),
                expiredTextRes = R.string.auth_email_confirm_retry_action_text,
                waitingTextRes = R.string.auth_email_confirm_retry_timer_text,
                time = content.nextAvailableFrom,
                enabled = content.isProgress.not(),
                onClick = onRetry
            )
            // All three conditions must hold: any product but WEBBANKIR, the CHANGE_EMAIL process,
            // and the caller's isForgotEnabled flag.
            if (productType != ProductType.WEBBANKIR && processType == ProcessType.CHANGE_EMAIL && isForgotEnabled) {
                FlatButtonView(
                    text = stringResource(id = R.string.auth_email_confirm_forgot),
                    modifier = Modifier.padding(
                        start = YooTheme.dimens.spaceXS,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceXS
                    ),
                    onClick = onForgot
                )
            }
            if (productType == ProductType.WEBBANKIR && processType != ProcessType.PASSWORD_RECOVERY) {
                // The switch state lives only here and starts checked. The initial true is never
                // sent to onOffersCheckedChanged; the parent learns a value only after the first
                // click. A missing config or title gives an empty label.
                val isOffersChecked = remember { mutableStateOf(true) }
                val offerText = remoteConfig?.emailConfirmOffersTitle ?: ""
                ItemSwitchHtmlView(
                    title = offerText,
                    modifier = Modifier.padding(top = YooTheme.dimens.spaceXS),
                    checked = isOffersChecked.value,
                    enabled = content.isProgress.not(),
                    style = YooTheme.typography.caption1,
                    // Toggles the local switch state and reports the new value
                    onClick = remember(onOffersCheckedChanged) {
                        {
                            // The value is flipped before the callback reads it, so the callback
                            // gets the new value: a click on a checked switch sets false and
                            // passes false.
                            isOffersChecked.value = isOffersChecked.value.not()
                            onOffersCheckedChanged(isOffersChecked.value)
                        }
                    }
                )
            }
        }
        // Enabled comes from content.isConfirmEnabled and loading from isProgress, so the button
        // can show progress and be disabled at the same time.
        ConfirmButton(
            isEnabled = content.isConfirmEnabled,
            isProgress = content.isProgress,
            onClick = onConfirm
        )
    }
    // Emitted after the column inside the caller's Box, so the indicator is drawn over the form
    // while isProgress is true.
    ProgressIndicator(visible = content.isProgress)
}

@Composable
private fun TitleText(remoteConfig: RemoteConfig?) {
    val titleMod = Modifier
        .fillMaxWidth()
        .padding(horizontal = YooTheme.dimens.spaceM)
    // Uses the remote title only when both the config and its field are non-null; otherwise it
    // uses the bundled string.
    Text(
        text = remoteConfig?.emailConfirmScreenTitle ?: stringResource(id = R.string.auth_email_confirm_screen_title),
        modifier = titleMod,
        style = YooTheme.typography.title1
    )
}

@Composable
private fun EmailInfo(
    content: EmailConfirmUiState.Content,
    config: RemoteConfig?,
    email: String,
    onOtherEmail: () -> Unit
) {
    val textMod = Modifier
        .fillMaxWidth()
        .padding(top = YooTheme.dimens.spaceXL)
        .padding(horizontal = YooTheme.dimens.spaceM)
    // If there is no config or no description, the text is empty but keeps its padding.
    Text(
        text = config?.emailConfirmScreenDescription ?: "",
        modifier = textMod,
        color = YooTheme.colors.type.secondary,
        style = YooTheme.typography.body
    )
    ItemVectorFadeDetailView(
        title = email,
        iconPainter = painterResource(id = R.drawable.ic_contact_l)
    )
    // clickable comes after padding, so only the text itself reacts to taps, not the padded
    // margin. Taps are ignored during progress.
    val otherEmailMod = Modifier
        .padding(
            start = YooTheme.dimens.spaceM,
            top = YooTheme.dimens.spaceXS,
            end = YooTheme.dimens.spaceM
        )
        .clickable(
            role = Role.Button,
            enabled = content.isProgress.not(),
            onClick = onOtherEmail
        )
    // The link label has no bundled fallback, so without remote config it is empty and shows no
    // visible text.
    Text(
        text = config?.emailConfirmScreenOtherEmailTitle ?: "",
        modifier = otherEmailMod,
        color = YooTheme.colors.theme.button.textLink,
        style = YooTheme.typography.bodyMedium
    )
}

@Composable
private fun InputView(
    code: String,
    processType: ProcessType,
    remoteConfig: RemoteConfig?,
    email: String,
    error: String?,
    isEnabled: Boolean,
    onInputChanged: (String) -> Unit
) {
    // This shadows the code parameter and uses it only as the first value. Later changes to
    // content.confirmCode do not reach the field, which shows its own local text.
    val code = remember { mutableStateOf(code) }
    val inputMod = Modifier
        .padding(top = YooTheme.dimens.spaceXL)
        .padding(horizontal = YooTheme.dimens.spaceM)
    TextInputView(
        value = code.value,
        onValueChange = remember(onInputChanged) {
            {
                // The local text is updated first so the field shows the keystroke at once, and
                // then the value is reported up.
                code.value = it
                onInputChanged(it)
            }
        },
        modifier = inputMod,
        label = when (processType) {
            // Password recovery always uses the bundled label formatted with the email. Other
            // processes prefer the remote emailConfirmLabel and fall back to that same formatted
            // string.
            ProcessType.PASSWORD_RECOVERY ->
                stringResource(
                    id = R.string.auth_email_confirm_label,
                    email
                )

            else -> remoteConfig?.emailConfirmLabel ?: stringResource(
                id = R.string.auth_email_confirm_label,
                email
            )
        },
        error = error,
        enabled = isEnabled,
        singleLine = true
    )
}

@Composable
private fun ColumnScope.ConfirmButton(
    isEnabled: Boolean,
    isProgress: Boolean,
    onClick: () -> Unit
) {
    // The weighted Spacer is why this is a ColumnScope extension: weight only exists inside a
    // Column.
    Spacer(modifier = Modifier.weight(weight = 1f))
    PrimaryButtonView(
        text = stringResource(id = R.string.auth_email_confirm_action_text),
        modifier = Modifier
            .fillMaxWidth()
            .padding(YooTheme.dimens.spaceM),
        loading = isProgress,
        enabled = isEnabled,
        onClick = onClick
    )
}

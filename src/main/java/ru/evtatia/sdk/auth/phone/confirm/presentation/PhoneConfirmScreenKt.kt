/*
 * Draws the phone confirmation step as a Compose screen. PhoneConfirmScreen takes a ui state, a
 * flow of notices and callbacks from its caller, and builds a Scaffold with a top bar, a snackbar
 * host and a body. Notices collected from the flow are shown through a notice service tied to the
 * same SnackbarHostState that NoticeHost displays. The body branches on the state: Init draws
 * nothing, and Content goes to ContentState, which stacks the title, code input, error, phone
 * description, an optional forgot button and a resend button, then overlays a progress indicator.
 * Typed codes and button presses are only passed out through the callbacks.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.ScrollState
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.ProgressIndicator
import ru.evtatia.sdk.auth.ui.compose.ResendTimerButton
import ru.evtatia.sdk.auth.ui.compose.TopBarHelpItem
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.flow.Flow

/**
 * Stateless entry point: it reads uiState and reports input to the caller's lambdas. The caller
 * must send a new uiState for the screen to change.
 */
@Composable
internal fun PhoneConfirmScreen(
    uiState: PhoneConfirmUiState,
    notices: Flow<Notice>,
    type: ProcessType,
    productType: Config.ProductType,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onCodeChanged: (String) -> Unit,
    onHelpClick: () -> Unit,
    onForgot: () -> Unit,
) {

    // The snackbar host state is remembered so the notice service and NoticeHost below keep
    // sharing one instance across recompositions.
    val snackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarState)
    // Scroll state is created at this level and passed down to ContentState's verticalScroll, so
    // the scroll position is owned here.
    val scrollState = rememberScrollState()
    val isScrolled by remember {
        derivedStateOf { scrollState.value > 0 }
    }

    // Each notice emitted by the flow is shown through noticeService, so it appears in the
    // NoticeHost snackbar slot.
    notices.observe { notice ->
        notice.show(noticeService)
    }

    // safeDrawingPadding keeps the scaffold clear of system bars and cutouts. The help item
    // appears only when productType is not WEBBANKIR and the state is Content, and it is disabled
    // while isProgress is true.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                onNavigate = onBack,
                content = {
                    if (productType != Config.ProductType.WEBBANKIR && uiState is PhoneConfirmUiState.Content)
                        TopBarHelpItem(onHelpClick, !uiState.isProgress)
                },
            )
        },
        snackbarHost = {
            NoticeHost(snackbarState, noticeService)
        },
        backgroundColor = YooTheme.colors.background.default,
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentAlignment = Alignment.Center
        ) {
            // In Init only the top bar and background are visible, because the centered Box stays
            // empty.
            when (uiState) {
                is PhoneConfirmUiState.Init -> {
                    // noop
                }

                is PhoneConfirmUiState.Content -> {
                    // ContentState is drawn inside the centered Box, so its trailing
                    // ProgressIndicator lands in the same Box on top of the column.
                    ContentState(
                        state = scrollState,
                        content = uiState,
                        type = type,
                        onCodeChanged = onCodeChanged,
                        onRetry = onRetry,
                        onForgot = onForgot
                    )
                }
            }
        }
    }
}

/**
 * The title fills the width and is centered. It carries a test tag for UI tests.
 */
@Composable
private fun TitleText(title: String) {

    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .testTag(PhoneConfirmTestTags.TITLE_TEXT),
        color = YooTheme.colors.type.primary,
        textAlign = TextAlign.Center,
        style = YooTheme.typography.title1
    )
}

/**
 * The phone description is limited to two lines with an ellipsis and sits space2XL below the
 * element before it.
 */
@Composable
private fun DescriptionText(description: String) {

    Text(
        text = description,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = YooTheme.dimens.space2XL)
            .testTag(PhoneConfirmTestTags.DESCRIPTION_TEXT),
        color = YooTheme.colors.type.primary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = YooTheme.typography.body
    )
}

/**
 * A null failure emits nothing, so the layout has no gap when there is no error.
 */
@Composable
private fun CodeErrorText(failure: String?) {

    failure?.let {
        Text(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = YooTheme.dimens.spaceXL)
                .testTag(PhoneConfirmTestTags.CODE_ERROR_TEXT),
            color = YooTheme.colors.type.alert,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = YooTheme.typography.caption1
        )
    }
}

@Composable
private fun ContentState(
    state: ScrollState,
    content: PhoneConfirmUiState.Content,
    type: ProcessType,
    onCodeChanged: (String) -> Unit,
    onRetry: () -> Unit,
    onForgot: () -> Unit,
) {
    // The outer column scrolls with the hoisted state. It holds the top group and then the resend
    // button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state)
            .padding(horizontal = YooTheme.dimens.spaceM),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(stringResource(R.string.auth_phone_confirm_title))

            // Code length comes from the state. Input is locked while a request is in progress,
            // and every edit is passed unchanged to onCodeChanged.
            ConfirmCodeInputView(
                value = content.confirmCode,
                modifier = Modifier
                    .padding(top = YooTheme.dimens.space3XL)
                    .testTag(PhoneConfirmTestTags.SMS_CODE_INPUT),
                codeLength = content.codeLength,
                isEnabled = content.isProgress.not(),
                onValueChange = onCodeChanged
            )
            CodeErrorText(content.failure)

            // The description is shown only when the state has a phone, which is substituted into
            // the formatted string resource.
            content.phone?.let {
                DescriptionText(
                    stringResource(R.string.auth_phone_confirm_description, it)
                )
            }
            // The forgot button is shown only for the CHANGE_EMAIL process type, which ties
            // onForgot to that flow.
            if (type == ProcessType.CHANGE_EMAIL)
                FlatButtonView(
                    text = stringResource(R.string.auth_phone_confirm_forgot),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = YooTheme.dimens.spaceM,
                            top = YooTheme.dimens.spaceM,
                            end = YooTheme.dimens.spaceM,
                        )
                        .testTag(PhoneConfirmTestTags.FORGOT_BUTTON),
                    onClick = onForgot
                )
        }

        // The resend button gets nextAvailableFrom as its time, separate texts for waiting and
        // expired, and the same progress lock as the input.
        ResendTimerButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = YooTheme.dimens.spaceM)
                .testTag(PhoneConfirmTestTags.RESEND_SMS_BUTTON),
            expiredTextRes = R.string.auth_phone_confirm_retry_action_text,
            waitingTextRes = R.string.auth_phone_confirm_retry_timer_text,
            time = content.nextAvailableFrom,
            enabled = content.isProgress.not(),
            onClick = onRetry
        )
    }
    // Because this follows the column inside the parent Box, the indicator is drawn over all the
    // content, centered by that Box.
    ProgressIndicator(content.isProgress)
}

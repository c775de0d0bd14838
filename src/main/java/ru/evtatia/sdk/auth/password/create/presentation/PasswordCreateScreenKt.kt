/*
 * Renders a password creation or change screen in Compose: a top bar titled by process type, an
 * optional generate-password link, an optional offers switch, a submit button and an optional user
 * agreement caption. PasswordCreateScreen owns the remembered UI state and passes it down, with
 * the callbacks, to private composables. Each of them reads isProgress from the Content state to
 * disable its control while a request runs. Product type picks between the generate link
 * (WEBBANKIR only) and the offers switch (every other product), so the two never appear together.
 * Notices from the outputs flow appear in the Scaffold's snackbar slot.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.Config.ProductType
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.captionTextColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.linkTextColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.screenBackgroundColor
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.getBaseHost
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateUiState.Content
import ru.evtatia.sdk.auth.ui.compose.ValidateTextView
import ru.evtatia.sdk.auth.utils.RandomPasswordGenerator
import ru.evtatia.sdk.auth.utils.keyboardAsState
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemSwitchHtmlView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * Emits nothing unless the product is WEBBANKIR. For that product it shows a link-coloured text
 * that acts as a button. It stays visible but ignores taps while isEnabled is false.
 */
@Composable
private fun GeneratePassword(
    type: ProductType,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    if (type == ProductType.WEBBANKIR) {
        Text(
            text = stringResource(R.string.auth_password_create_generate_password),
            modifier = Modifier
                .padding(
                    start = YooTheme.dimens.spaceM,
                    top = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                )
                .clickable(
                    onClick = onClick,
                    enabled = isEnabled,
                    role = Role.Button,
                ),
            color = YooTheme.linkTextColor(),
            style = YooTheme.typography.bodyMedium,
        )
    }
}

/**
 * Hides the offers switch whenever the keyboard is open and shows it again when the keyboard
 * closes. The switch is disabled while a request is in progress. It shows the value of the
 * MutableState passed in, and that state is owned by PasswordCreateScreen.
 */
@Composable
private fun OffersBlock(
    content: Content,
    offersEnabled: MutableState<Boolean>,
    onOffersChanged: (Boolean) -> Unit,
) {
    val isImeVisible by keyboardAsState()

    if (!isImeVisible) {
        ItemSwitchHtmlView(
            title = stringResource(
                R.string.auth_password_create_offers,
                getBaseHost(),
            ),
            modifier = Modifier.padding(top = YooTheme.dimens.space2XL),
            checked = offersEnabled.value,
            enabled = !content.isProgress,
            style = YooTheme.typography.caption1.copy(color = YooTheme.captionTextColor()),
            onClick = {
                offersEnabled.value = !offersEnabled.value
                onOffersChanged(offersEnabled.value)
            },
        )
    }
}

/**
 * Screen entry point. Text and offers changes go out through callbacks, while progress and the
 * stored passwords come in through state.
 */
@Composable
public fun PasswordCreateScreen(
    state: Content,
    outputs: Flow<Notice>,
    hasEmail: Boolean,
    config: RemoteConfig,
    processType: ProcessType,
    productType: ProductType,
    onBack: () -> Unit,
    onFirstPassChanged: (String) -> Unit,
    onSecondPassChanged: (String) -> Unit,
    onGenerate: () -> Unit,
    onPasswordGenerated: (String) -> Unit,
    onSubmit: () -> Unit,
    onOffersChanged: (Boolean) -> Unit,
) {
    // The same SnackbarHostState backs both the notice service and NoticeHost, so every Notice
    // taken from outputs is displayed in the Scaffold's snackbar host.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    outputs.observe { it.show(noticeService) }
    // The passwords and their validity flags use rememberSaveable and so survive configuration
    // changes. Each password is seeded from state only on first composition, and later changes to
    // state.firstPassword or state.secondPassword do not reset it.
    val firstPass: MutableState<String> = rememberSaveable { mutableStateOf(state.firstPassword) }
    val secondPass: MutableState<String> = rememberSaveable { mutableStateOf(state.secondPassword) }
    val isValidFirstView = rememberSaveable { mutableStateOf(false) }
    val isValidSecondView = rememberSaveable { mutableStateOf(false) }
    // Plain remember, so a configuration change resets the offers switch to true even if the user
    // turned it off.
    val offersEnabled = remember { mutableStateOf(true) }

    // Fills both password fields with the same generated value, marks both as valid, and then
    // reports the password through onPasswordGenerated so the caller can store it.
    fun generatePassword() {
        val password = RandomPasswordGenerator.generate(8)

        firstPass.value = password
        secondPass.value = password

        isValidFirstView.value = true
        isValidSecondView.value = true

        onPasswordGenerated(password)
    }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = getTitle(processType),
                onNavigate = onBack,
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = YooTheme.screenBackgroundColor()
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Draws nothing for products other than WEBBANKIR, so for them the column starts
            // directly with the button block.
            GeneratePassword(
                type = productType,
                isEnabled = !state.isProgress,
                onClick = { generatePassword() },
            )

            ButtonBlock(
                content = state,
                processType = processType,
                productType = productType,
                offersEnabled = offersEnabled,
                hasEmail = hasEmail,
                config = config,
                onSubmit = onSubmit,
                onOffersChanged = onOffersChanged,
            )
        }
    }
}

/**
 * Lays out, from top to bottom: the offers switch for products other than WEBBANKIR, the
 * full-width submit button, and the agreement caption when the process type calls for it.
 */
@Composable
private fun ButtonBlock(
    content: Content,
    processType: ProcessType,
    productType: ProductType,
    offersEnabled: MutableState<Boolean>,
    hasEmail: Boolean,
    config: RemoteConfig,
    onSubmit: () -> Unit,
    onOffersChanged: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(vertical = YooTheme.dimens.spaceM)
            .fillMaxWidth()
    ) {
        if (productType != ProductType.WEBBANKIR) {
            OffersBlock(
                content = content,
                offersEnabled = offersEnabled,
                onOffersChanged = onOffersChanged,
            )
        }

        // fillMaxWidth comes before padding, so the button spans the full width minus spaceM on
        // each side.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = YooTheme.dimens.spaceM)


        PrimaryButtonView(
            text = stringResource(id = R.string.auth_password_create_action_text),
            modifier = buttonModifier,
            enabled = !content.isProgress,
            onClick = onSubmit,
        )

        // The agreement is left out for CHANGE_PASSWORD and PASSWORD_RECOVERY and shown for every
        // other process type. For example, PASSWORD_RECOVERY with hasEmail true shows no caption
        // at all.
        if (processType !in listOf(
                ProcessType.CHANGE_PASSWORD,
                ProcessType.PASSWORD_RECOVERY
            )) {
            UserAgreement(
                agreementTitle = if (hasEmail) {
                    config.userWithEmailAgreementTitle
                } else {
                    config.userAgreementTitle
                }
            )
        }
    }
}

/**
 * Three rule indicators, each lit by its own flag. The first has spaceM of top spacing and the
 * others only space2XS, so the three read as one group. The test tags let UI tests find each
 * indicator.
 */
@Composable
private fun PasswordValidation(
    isValidFirstPass: Boolean,
    isValidCase: Boolean,
    isValidTwoNumbers: Boolean,
) {
    ValidateTextView(
        text = stringResource(R.string.auth_password_create_validation_symbols_count),
        enabled = isValidFirstPass,
        modifier = Modifier
            .testTag("PasswordCreateScreen.validateLengthView")
            .padding(
                start = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.spaceM,
                end = YooTheme.dimens.spaceM,
            ),
    )
    ValidateTextView(
        text = stringResource(R.string.auth_password_create_validation_letters),
        enabled = isValidCase,
        modifier = Modifier
            .testTag("PasswordCreateScreen.validateCaseView")
            .padding(
                start = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.space2XS,
                end = YooTheme.dimens.spaceM,
            ),
    )
    ValidateTextView(
        text = stringResource(R.string.auth_password_create_validation_numbers),
        enabled = isValidTwoNumbers,
        modifier = Modifier
            .testTag("PasswordCreateScreen.validateNumbersView")
            .padding(
                start = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.space2XS,
                end = YooTheme.dimens.spaceM,
            ),
    )
}

/**
 * Declared on ColumnScope because align(Alignment.CenterHorizontally) is only available inside a
 * Column.
 */
@Composable
private fun ColumnScope.UserAgreement(agreementTitle: String) {
    ClickableHtmlText(
        modifier = Modifier
            .testTag("PasswordCreateScreen.agreementLink")
            .padding(top = YooTheme.dimens.spaceM)
            .padding(horizontal = YooTheme.dimens.spaceM)
            .align(Alignment.CenterHorizontally),
        text = agreementTitle,
        style = YooTheme.typography.caption2.copy(
            textAlign = TextAlign.Center,
            color = YooTheme.captionTextColor(),
        ),
    )
}

/**
 * Only CHANGE_PASSWORD gets the change title; PASSWORD_RECOVERY and every other process type use
 * the create title.
 */
@Composable
private fun getTitle(processType: ProcessType): String =
    if (processType == ProcessType.CHANGE_PASSWORD) {
        stringResource(id = R.string.auth_password_change_screen_title)
    } else {
        stringResource(id = R.string.auth_password_create_screen_title)
    }

/*
 * Compose screen for entering a phone number in the auth flows. PhoneEnterScreen hosts a Scaffold
 * that shows incoming notices in its snackbar host, and it draws the form only when the state is
 * Content. ContentState keeps the typed phone and its validity as local state and recomputes
 * validity on every edit. ButtonBlock reads both: it enables the primary action only for a valid
 * phone and passes the stored phone to onAction. The process type and the access flag choose the
 * title, the kind of input, the change-country link, the skip button and the informer text.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import com.google.i18n.phonenumbers.PhoneNumberUtil

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.utils.phoneUtil
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Entry point of Phone enter process
 */
@Composable
internal fun PhoneEnterScreen(
    state: PhoneEnterUiState,
    notice: ReceiveChannel<Notice>,
    config: Config?,
    processType: ProcessType,
    linkStatus: OauthResult.OauthLinkStatus?,
    isPhoneChangeAccessible: Boolean,
    onBack: () -> Unit,
    onChangeCountryAction: () -> Unit,
    onAction: (phone: String) -> Unit,
    onSkipPasswordRecovery: () -> Unit,
    onHelpMeFindPhone: (String) -> Unit
) {

    // The snackbar state is remembered so that the notice service and NoticeHost share one host
    // across recompositions.
    val snackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarState)
    // Each Notice received from the channel is shown through the notice service bound to this
    // screen's snackbar host.
    notice.observe { it.show(noticeService) }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        backgroundColor = YooTheme.colors.theme.tintBg,
        topBar = {
            TopBarDefault(
                title = "",
                onNavigate = onBack
            )
        },
        snackbarHost = { NoticeHost(snackbarState, noticeService) },
    ) { innerPadding ->
        val contentModifier = Modifier.padding(innerPadding)
        Box(modifier = contentModifier) {
            // PreLoad draws nothing inside the padded box, so only the top bar is visible until
            // Content arrives.
            when (state) {
                is PhoneEnterUiState.PreLoad -> {}
                is PhoneEnterUiState.Content -> ContentState(
                    content = state,
                    config = config,
                    processType = processType,
                    linkStatus = linkStatus,
                    isPhoneChangeAccessible = isPhoneChangeAccessible,
                    onChangeCountryAction = onChangeCountryAction,
                    onAction = onAction,
                    onSkipPasswordRecovery = onSkipPasswordRecovery,
                    onHelpMeFindPhone = onHelpMeFindPhone
                )
            }
        }
    }
}

/**
 * Holds the edited phone and its validity for the lifetime of this composition and lays out the
 * scrollable form above the fixed ButtonBlock.
 */
@Composable
private fun ContentState(
    content: PhoneEnterUiState.Content,
    config: Config?,
    processType: ProcessType,
    linkStatus: OauthResult.OauthLinkStatus?,
    isPhoneChangeAccessible: Boolean,
    onChangeCountryAction: () -> Unit,
    onAction: (phone: String) -> Unit,
    onSkipPasswordRecovery: () -> Unit,
    onHelpMeFindPhone: (String) -> Unit
) {
    // The phone is saveable, so it is restored after recreation instead of being taken again from
    // predefinedPhone, and a null predefinedPhone starts as an empty string. For example, "+7
    // (912) 345-67-89" filters to "9123456789".
    val phone = rememberSaveable { mutableStateOf((content.predefinedPhone ?: "").filterPrefilledPhone()) }
    // Validity is computed once from the starting phone. After that it changes only in the
    // onValueChange callbacks below, so a new selectedCountry by itself does not recompute it.
    val phoneIsValid = remember {
        mutableStateOf(
            phoneValidate(processType, phone.value, content.selectedCountry.countryCode)
        )
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives this scrolling column the height left over, which keeps ButtonBlock
        // pinned to the bottom of the screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            val title = stringResource(
                id = if (processType == ProcessType.CHANGE_PHONE) {
                    R.string.auth_phone_change_screen_title
                } else {
                    R.string.auth_phone_enter_screen_title
                }
            )

            Text(
                modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM),
                text = title,
                style = YooTheme.typography.title1
            )

            // When the phone may be changed, the masked input with the country prefix is shown.
            // Otherwise a plain phone-keyboard field is shown.
            if (isPhoneChangeAccessible) {
                // The hint embeds the selected country's title into the label string.
                val phoneLabel = stringResource(
                    id = R.string.auth_phone_enter_label,
                    content.selectedCountry.title
                )
                // The phone text goes in through the label parameter. Each edit has every
                // character except digits and '+' stripped before it is stored and validated, so
                // "912-34" is stored as "91234".
                PhoneInputView(
                    label = phone.value,
                    codePreview = content.selectedCountry.phonePrefix + " ",
                    modifier = Modifier.padding(
                        start = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceM
                    ),
                    placeholder = "000 000-00-00",
                    hint = phoneLabel,
                    enabled = content.isProgress.not(),
                    onValueChange = {
                        phone.value = phoneFilterRegex.replace(it, "")
                        phoneIsValid.value = phoneValidate(
                            processType = processType,
                            phone = phone.value,
                            countryCode = content.selectedCountry.countryCode
                        )
                    }
                )
            } else {
                // Unlike the masked input, this field stores the text exactly as typed and
                // validates that raw text.
                TextInputView(
                    modifier = Modifier.padding(
                        start = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceM
                    ),
                    value = phone.value,
                    hint = stringResource(id = R.string.auth_password_recovery_phone),
                    enabled = content.isProgress.not(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                    onValueChange = {
                        phone.value = it
                        phoneIsValid.value = phoneValidate(
                            processType = processType,
                            phone = it,
                            countryCode = content.selectedCountry.countryCode
                        )
                    }
                )
            }

            // The change-country link is hidden during password recovery. It stops responding to
            // clicks while a request is in progress.
            if (processType != ProcessType.PASSWORD_RECOVERY) {
                Text(
                    modifier = Modifier
                        .padding(
                            YooTheme.dimens.space2XS
                        )
                        .padding(
                            horizontal = YooTheme.dimens.spaceM
                        )
                        .clickable(
                            enabled = content.isProgress.not(),
                            role = Role.Button,
                            onClick = onChangeCountryAction
                        ),
                    text = stringResource(id = R.string.auth_phone_action_change_country),
                    style = YooTheme.typography.bodyMedium,
                    color = YooTheme.colors.theme.button.textLink
                )
            }
        }

        // Receives the current phone and validity on each recomposition, so the button state
        // follows every edit.
        ButtonBlock(
            content,
            phone.value,
            phoneIsValid.value,
            config,
            processType,
            linkStatus,
            onAction,
            onSkipPasswordRecovery,
            onHelpMeFindPhone
        )
    }
}

/**
 * Shows the primary action, the password-recovery skip button and the identification informer,
 * choosing among them by process type, config and link status.
 */
@Composable
private fun ButtonBlock(
    content: PhoneEnterUiState.Content,
    phone: String,
    phoneIsValid: Boolean,
    config: Config?,
    processType: ProcessType,
    linkStatus: OauthResult.OauthLinkStatus?,
    onAction: (phone: String) -> Unit,
    onSkipPasswordRecovery: () -> Unit,
    onHelpMeFindPhone: (String) -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The button is enabled only when phoneIsValid is true and shows loading while
        // content.isProgress is true. It sends the phone as stored, which is filtered for the
        // masked input and raw for the plain one.
        PrimaryButtonView(
            text = stringResource(id = R.string.auth_phone_enter_action_text),
            modifier = Modifier
                .padding(
                    top = YooTheme.dimens.spaceL,
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                )
                .fillMaxWidth(),
            loading = content.isProgress,
            enabled = phoneIsValid
        ) {
            onAction(phone)
        }
        // The skip button appears only during password recovery.
        if (processType == ProcessType.PASSWORD_RECOVERY) {
            SecondaryButtonView(
                text = stringResource(id = R.string.auth_password_recovery_phone_disable),
                modifier = Modifier.padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                )
                    .fillMaxWidth()
            ) {
                onSkipPasswordRecovery()
            }
        }
        // All four conditions must hold. A null config gives false before any of its fields are
        // read.
        val isItSberId = config != null &&
                config.identificationAccessible &&
                config.processType == Config.ProcessType.LOGIN_SBER &&
                linkStatus == OauthResult.OauthLinkStatus.ACCOUNT_CREATED

        if (isItSberId) {
            val whatIsIdentificationText =
                stringResource(id = R.string.auth_enter_phone_identification_informer_text)
            ClickableHtmlText(
                text = whatIsIdentificationText,
                modifier = Modifier
                    .padding(bottom = YooTheme.dimens.spaceM)
                    .padding(horizontal = YooTheme.dimens.spaceM),
                style = YooTheme.typography.caption1.copy(
                    color = YooTheme.colors.type.secondary,
                    textAlign = TextAlign.Center
                )
            ) {
                // The string that ClickableHtmlText passes for the clicked part of the text is
                // forwarded unchanged.
                onHelpMeFindPhone(it)
            }
        }
    }
}

/**
 * A phone field whose display is formatted by PhoneMaskTransformation, built from codePreview,
 * placeholder and mask. As a visual transformation, it changes only what is drawn, and
 * onValueChange still receives the unformatted text. The default placeholder uses spaces, while
 * this screen passes a dashed pattern.
 */
@Composable
fun PhoneInputView(
    label: String,
    codePreview: String,
    modifier: Modifier = Modifier,
    placeholder: String = "000 000 00 00",
    mask: Char = '0',
    hint: String? = null,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit
) {
    TextInputView(
        modifier = modifier,
        value = label,
        hint = hint,
        enabled = enabled,
        visualTransformation = PhoneMaskTransformation(codePreview, placeholder, mask),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true,
        onValueChange = onValueChange
    )
}

// Password recovery accepts any non-empty input, other flows require a possible phone number
private fun phoneValidate(processType: ProcessType, phone: String, countryCode: String): Boolean {
    return if (processType != ProcessType.PASSWORD_RECOVERY) {
        isPossibleNumber(phone, countryCode)
    } else {
        phone.isNotEmpty()
    }
}

/**
 * The phone is parsed with countryCode as the default region, so numbers without a leading '+' are
 * read in the selected country. Any parse exception, such as one for empty or non-numeric text,
 * gives false.
 */
private fun isPossibleNumber(phone: String, countryCode: String): Boolean {
    return try {
        val number = phoneUtil.parse(phone, countryCode)
        // isPossibleNumberWithReason checks only the length against the region's number lengths.
        // Results other than IS_POSSIBLE are rejected, including IS_POSSIBLE_LOCAL_ONLY and
        // TOO_SHORT.
        phoneUtil.isPossibleNumberWithReason(number) == PhoneNumberUtil.ValidationResult.IS_POSSIBLE
    } catch (ex: Exception) {
        false
    }
}

/**
 * This first drops everything except digits and '+', then removes a single leading "+7", "7" or
 * "8". "8 912 345 67 89" becomes "89123456789" and then "9123456789". The prefix is removed even
 * when that leading digit belongs to the local number.
 */
private fun String.filterPrefilledPhone(): String {
    return phoneFilterRegex.replace(this, "").replace(phonePrefixFilterRegex, "")
}

// Removes everything except digits and '+'
private val phoneFilterRegex = "[^\\d+]".toRegex()

// Leading "+7", "7" or "8" prefix of a prefilled phone
private val phonePrefixFilterRegex = "^(\\+7|7|8)".toRegex()

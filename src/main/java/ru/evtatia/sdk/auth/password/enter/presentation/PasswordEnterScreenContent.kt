/*
 * Renders the password entry form. An outer column fills the padded area. Inside it, a weighted,
 * scrollable column holds the title, an optional warning, an optional account row, the password
 * field and an optional forgot link, with the submit button below it. The typed text lives in the
 * caller-owned passwordState: each keystroke writes it and then calls onPasswordChange. The
 * button's enabled flag reads content.password, so it reflects the UI state rather than the local
 * text. While content.isProgress is true the field and the forgot link are disabled and the button
 * shows loading.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

import ru.evtatia.sdk.auth.acceptTerms.presentation.forgotButtonTextColor

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.warningTextColor
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.guiCompose.views.listItems.detail.ItemImageDetailView
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.form.TextInputView

// Scaffold content of the password entry screen: a scrollable form above the submit button.
@Composable
internal fun PasswordEnterScreenContent(
    values: PaddingValues,
    content: PasswordEnterUiState.Content,
    onSubmit: (String) -> Unit,
    processType: ProcessType,
    productType: Config.ProductType,
    remoteConfig: RemoteConfig?,
    showWarning: Boolean,
    account: Account?,
    onPasswordChange: (String) -> Unit,
    onForgotClick: () -> Unit,
    showServices: Boolean,
    passwordState: MutableState<String>,
    resourceMapper: ResourceMapper
) {
    // Applying the scaffold padding here keeps both the scrolling form and the button clear of the
    // scaffold's bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
    ) {
        // weight(1f) gives this column whatever height the button leaves over, so the button stays
        // at the bottom and only the form scrolls when space is short.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = getTitle(processType, productType, remoteConfig),
                modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM),
                style = YooTheme.typography.title1
            )
            // The warning is skipped in the password change flow; otherwise getWarning chooses the
            // text from the product, the remote config and showWarning.
            if (processType != ProcessType.CHANGE_PASSWORD) {
                Text(
                    text = getWarning(productType, remoteConfig, showWarning),
                    modifier = Modifier.padding(
                        start = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceXS,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.spaceXL
                    ),
                    style = YooTheme.typography.body.copy(color = YooTheme.warningTextColor())
                )
            }
            // No row is drawn for a null account; the service names, joined by joinToString's
            // default comma separator, appear as detail only when showServices is true.
            account?.also {
                ItemImageDetailView(
                    title = it.title,
                    detail = if (showServices) it.services.joinToString { service -> service.serviceName } else null
                )
            }
            TextInputView(
                value = passwordState.value,
                onValueChange = { password ->
                    passwordState.value = password
                    onPasswordChange(password)
                },
                modifier = Modifier.padding(
                    start = YooTheme.dimens.spaceM,
                    top = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM
                ),
                label = stringResource(R.string.auth_password_enter_input_label),
                error = content.error?.let { showError(it, resourceMapper) },
                enabled = !content.isProgress,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true
            )
            // The link is hidden only when the remote config exists and disables restoring; a null
            // remoteConfig makes the comparison true, so the link shows.
            if (remoteConfig?.restorePasswordEnabled != false) {
                Text(
                    text = stringResource(R.string.auth_password_enter_forgot_button),
                    modifier = Modifier
                        .padding(horizontal = YooTheme.dimens.spaceM, vertical = YooTheme.dimens.space2XS)
                        .clickable(enabled = !content.isProgress, role = Role.Button, onClick = onForgotClick),
                    color = YooTheme.forgotButtonTextColor(),
                    style = YooTheme.typography.bodyMedium
                )
            }
        }

        PrimaryButtonView(
            text = stringResource(id = R.string.auth_password_enter_action_text),
            modifier = Modifier
                .padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    top = YooTheme.dimens.spaceL,
                    bottom = YooTheme.dimens.spaceM
                )
                .fillMaxWidth(),
            enabled = content.password.isNotEmpty(),
            loading = content.isProgress,
            onClick = { onSubmit(passwordState.value) }
        )
    }
}

/*
 * Wraps TextInputView as a password field whose text and visibility flag are both owned by the
 * caller; it only maps the flag to a masking transformation and an icon, and forwards the trailing
 * action to onAction.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.views.form.ActionOptions
import ru.evtatia.sdk.guiCompose.views.form.TextInputView

/**
 * Holds no state, so tapping the action changes nothing until the caller flips passwordVisible in
 * onAction and recomposes.
 */
@Composable
fun PasswordInputView(
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    hint: String? = null,
    error: String? = null,
    supportingText: String? = null,
    isEnabled: Boolean = true,
    passwordVisible: Boolean = false,
    onValueChange: (String) -> Unit,
    onAction: () -> Unit = {},
) {
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Password,
    )

    // Hidden mode masks only what is drawn, so onValueChange still receives the plain text.
    val visualTransformation =
        if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()

    val iconRes = if (passwordVisible) R.drawable.ic_show_m else R.drawable.ic_hide_m

    // The last lambda re-reads value on each call, so it gives false while the field is empty.
    val actionOptions = ActionOptions(
        painterResource(id = iconRes),
        { onAction() },
        { value.isNotEmpty() },
    )

    // requestFocus is fixed to true, so callers cannot turn it off.
    TextInputView(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        hint = hint,
        error = error,
        supportingText = supportingText,
        actionOptions = actionOptions,
        isEnabled = isEnabled,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        requestFocus = true,
    )
}

/*
 * Wraps Material's OutlinedTextField in theme typography. The field and its error caption are
 * emitted as two siblings, so the caller's layout decides where the caption goes. Focus goes
 * through one remembered FocusRequester. The caller owns the text, and every change, including
 * clearing, goes out through onValueChange.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * A text field with a label above the text, a hint while it is empty and an error under it; the
 * text is drawn through [visualTransformation]. [cleared] offers a button that empties it;
 * [requestFocus] takes the focus when the field appears.
 */
@Composable
fun TextInputView(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String? = null,
    label: String? = null,
    error: String? = null,
    enabled: Boolean = true,
    requestFocus: Boolean = false,
    cleared: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
) {
    // It is remembered so that the requester attached to the field is the same one the focus
    // effect uses across recompositions.
    val focusRequester = remember { FocusRequester() }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester).testTag(TextInputViewTestTags.TEXT_INPUT_FIELD),
        enabled = enabled,
        textStyle = YooTheme.typography.body,
        label = label?.let { { Text(it) } },
        placeholder = hint?.let { { Text(it) } },
        trailingIcon = if (cleared && value.isNotEmpty()) {
            {
                // Clearing only reports an empty string. The field empties once the caller passes
                // that value back, and the button then disappears because value is empty.
                IconButton({ onValueChange("") }, Modifier.testTag(TextInputViewTestTags.TEXT_INPUT_ACTION)) {
                    Icon(Icons.Filled.Clear, contentDescription = null)
                }
            }
        } else null,
        isError = error != null,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine
    )
    error?.let {
        Text(it, Modifier.testTag(TextInputViewTestTags.TEXT_INPUT_ERROR), YooTheme.colors.type.alert, style = YooTheme.typography.caption1)
    }
    // Because it is keyed on Unit, the request runs once when the effect enters composition, not
    // on every recomposition. If requestFocus turns false and later true again, the request runs
    // again.
    if (requestFocus) LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

/*
 * Renders a controlled digit-code field as a row of fixed cells, one for each expected digit. The
 * parent owns value: an edit reaches onValueChange only if it passes the length and digit filter,
 * and otherwise the field keeps showing the old value.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * A field for a code of [codeLength] digits, one cell a digit; only digits up to that length are
 * taken.
 */
@Composable
fun ConfirmCodeInputView(
    value: String,
    codeLength: Int,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
) {
    // A failing edit is dropped whole, not trimmed. With codeLength 4 and value "12", typing "123"
    // is passed on, while "12a" or a pasted "12345" leaves "12". An empty string always passes.
    BasicTextField(
        value = value,
        onValueChange = { if (it.length <= codeLength && it.all(Char::isDigit)) onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.Center, modifier = Modifier.fillMaxWidth()) {
                repeat(codeLength) { index ->
                    Box(
                        Modifier.size(48.dp).border(1.dp, YooTheme.colors.background.border, RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        // Each cell shows the character at its index or nothing, so a value
                        // shorter than codeLength leaves the trailing cells blank.
                        Text(value.getOrNull(index)?.toString().orEmpty(), style = YooTheme.typography.title1)
                    }
                }
            }
        }
    )
}

/*
 * Draws a single-line numeric input field in which the typed text is shown as a row of `length`
 * CharView cells. The caller owns the text and receives every accepted change through
 * `onTextChange`. The field only shows a new value after the caller passes updated text back in.
 * `filterTextChange` narrows each edit to the first `dimensRegex` match before it is reported.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Holds all inputs as constructor state, so each `invoke` draws from the values given when the
 * instance was built.
 */
internal class ConfirmCodeFieldContent(
    private val modifier: Modifier,
    private val focusRequester: FocusRequester,
    private val text: String,
    private val keyboardController: SoftwareKeyboardController?,
    private val length: Int,
    private val onTextChange: (String) -> Unit,
    private val enabled: Boolean
) : @Composable () -> Unit {

    /**
     * The Compose compiler adds the composer and changed arguments to this invoke itself.
     */
    @Composable
    override fun invoke() {
        // The value is rebuilt on every composition with the caret pinned to the end, so for text
        // "12" the selection is always index 2.
        BasicTextField(
            modifier = modifier
                .fillMaxWidth()
                .focusRequester(focusRequester = focusRequester),
            value = TextFieldValue(text = text, selection = TextRange(index = text.length)),

            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            onValueChange = remember(text, length, onTextChange) {
                { value ->
                    filterTextChange(text, length, onTextChange, value)
                }
            },
            enabled = enabled,
            singleLine = true,
            decorationBox = { innerTextField ->
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Draws one cell for each index from 0 to length-1, and each cell receives the
                    // full text; with length 0 no cells appear.
                    repeat(length) { index -> CharView(index, text, Modifier) }
                }
            }
        )
    }

    /**
     * Declared in the companion so the filter can be called without building a field instance.
     */
    public companion object {

        // Passes on the first match of dimensRegex in the new text while the current code fits the length
        public fun filterTextChange(
            code: String,
            length: Int,
            onTextChange: (String) -> Unit,
            value: TextFieldValue
        ) {
            // The check uses the current code, not the new value. With length 4 and code "1234",
            // an edit is still filtered and passed on, but once the code is longer than 4, edits
            // are dropped.
            if (code.length <= length) {
                value
                    .text
                    .let {
                        // Only the first match is taken, and empty when nothing matches.
                        dimensRegex.find(input = it)?.value.orEmpty()
                    }.run {
                        // Runs on every accepted edit, even when the filtered result equals the
                        // current code.
                        onTextChange(toString())
                    }
            }
        }
    }
}

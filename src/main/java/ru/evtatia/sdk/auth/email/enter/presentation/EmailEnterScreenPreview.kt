/*
 * Shows the email-entry screen in the IDE preview with an idle, empty, invalid state, a remembered
 * empty shared flow and the default preview config. Every callback is a no-op, and the remaining
 * arguments are null or false.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.ui.compose.previewConfigDefault

@Preview
@Composable
private fun EmailEnterScreenPreview() {
    EmailEnterScreen(
        EmailEnterUiState.Content(
            isProgress = false,
            email = "",
            emailIsValid = false,
            offersIsChecked = false,
            error = null
        ),
        remember { MutableSharedFlow() },
        previewConfigDefault,
        null,
        false,
        null,
        { },
        { },
        { }
    )
}

/*
 * Draws the help screen of a confirmation. It shows a title chosen by session kind and a
 * description shared by all kinds. When allowed, it adds one button whose click calls makeCall.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.domain.SessionType

/**
 * Test tag that UI tests use to find the help action button.
 */
internal const val CONFIRMATION_HELP_ACTION_TAG = "ConfirmationHelp.action"

/**
 * Help of a confirmation screen: why the code of [sessionType] may not have come; the action,
 * shown when the caller allows it, goes back to ask for the code again.
 */
@Composable
internal fun ConfirmationHelpController(
    sessionType: SessionType,
    confirmationHelpActionVisible: Boolean,
    makeCall: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // Only EMAIL and PHONE_CALL have titles of their own; every other kind, UNKNOWN_ENUM
        // included, gets the SMS title.
        Text(
            stringResource(
                when (sessionType) {
                    SessionType.EMAIL -> R.string.two_fa_help_email_title
                    SessionType.PHONE_CALL -> R.string.two_fa_help_phone_call_title
                    else -> R.string.two_fa_help_sms_title
                }
            ),
            style = MaterialTheme.typography.h6
        )
        Text(stringResource(R.string.two_fa_help_description))
        // When false, the screen holds only text and makeCall is never invoked.
        if (confirmationHelpActionVisible) {
            TextButton(onClick = makeCall, modifier = Modifier.testTag(CONFIRMATION_HELP_ACTION_TAG)) {
                Text(stringResource(R.string.two_fa_help_action))
            }
        }
    }
}

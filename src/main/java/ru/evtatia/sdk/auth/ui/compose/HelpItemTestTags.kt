/*
 * Holds one constant string that tests use to identify the help button.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object HelpItemTestTags {
    const val HELP_BUTTON = "HelpItemTestTags.helpButton"
}

/*
 * Holds the test tag strings for the help screen's title, description and support button, so UI
 * tests can find those elements.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object HelpScreenTestTags {
    const val DESCRIPTION_TEXT = "HelpScreenTestTags.descriptionText"
    const val SUPPORT_BUTTON = "HelpScreenTestTags.supportButton"
    const val TITLE_TEXT = "HelpScreenTestTags.titleText"
}

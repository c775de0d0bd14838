/*
 * Holds the test tag that UI tests use to find the top-bar help button.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object HelpItemTestTags {
    const val HELP_ITEM_HELP_BUTTON = "HelpItemTestTags.helpButton"
}

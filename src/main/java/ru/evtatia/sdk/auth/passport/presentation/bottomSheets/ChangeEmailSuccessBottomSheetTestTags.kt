/*
 * Holds one string constant for use as a Compose test tag, marked VisibleForTesting.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object ChangeEmailSuccessBottomSheetTestTags {
    const val TITLE_TEXT = "ChangeEmailSuccessBottomSheetTestTags.titleText"
}

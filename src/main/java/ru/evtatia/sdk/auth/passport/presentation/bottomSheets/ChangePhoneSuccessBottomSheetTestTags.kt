/*
 * Defines a string constant, annotated for test visibility, that tags the bottom sheet's title
 * text.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object ChangePhoneSuccessBottomSheetTestTags {
    const val TITLE_TEXT = "ChangePhoneSuccessBottomSheetTestTags.titleText"
}

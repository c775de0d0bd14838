/*
 * Holds the test tag set on the bottom sheet root.
 */
package ru.evtatia.sdk.guiCompose.theme.bottomSheets

internal object YmBottomSheetDialogTestTags {
    const val BOTTOM_SHEET_DIALOG_ROOT = "YmBottomSheetDialog.root"
}

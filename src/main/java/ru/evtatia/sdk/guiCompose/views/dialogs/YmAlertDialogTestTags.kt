/*
 * Test-tag strings that YmAlertDialog puts on its title, text and both action buttons, visible
 * only inside this module.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

/**
 * Tag for automated tests
 */

internal object YmAlertDialogTestTags {
    const val ALERT_DIALOG_TITLE = "YmAlertDialog.title"
    const val ALERT_DIALOG_TEXT = "YmAlertDialog.text"
    const val ALERT_DIALOG_ACTION_NEGATIVE = "YmAlertDialog.actionNegative"
    const val ALERT_DIALOG_ACTION_POSITIVE = "YmAlertDialog.actionPositive"
}

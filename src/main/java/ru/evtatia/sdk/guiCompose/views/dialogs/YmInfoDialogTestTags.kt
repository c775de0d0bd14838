/*
 * Holds constant test tag strings for the info dialog's root, title, message and close action, all
 * sharing one prefix.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

object YmInfoDialogTestTags {
    const val INFO_DIALOG_ROOT = "YmInfoDialog.root"
    const val INFO_DIALOG_TITLE = "YmInfoDialog.title"
    const val INFO_DIALOG_MESSAGE = "YmInfoDialog.message"
    const val INFO_DIALOG_ACTION_CLOSE = "YmInfoDialog.actionClose"
}

/*
 * Holds constant tag strings for the popup dialog's root, title, description, list item title,
 * subtitle and value, and its close action. Each value starts with the PopupDialog prefix.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

object PopupDialogTestTags {
    const val POPUP_DIALOG_ROOT = "PopupDialog.root"
    const val POPUP_DIALOG_TITLE = "PopupDialog.title"
    const val POPUP_DIALOG_DESCRIPTION = "PopupDialog.description"
    const val POPUP_DIALOG_LIST_ITEM_TITLE = "PopupDialog.listItemTitle"
    const val POPUP_DIALOG_LIST_ITEM_SUBTITLE = "PopupDialog.listItemSubtitle"
    const val POPUP_DIALOG_LIST_ITEM_VALUE = "PopupDialog.listItemValue"
    const val POPUP_DIALOG_CLOSE = "PopupDialog.actionClose"
}

/*
 * Tag strings for finding the row and its title in UI tests.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

object ItemCheckViewTestTags {
    const val ITEM_CHECK_ROOT = "ItemCheckView.root"
    const val ITEM_CHECK_TITLE = "ItemCheckView.title"
}
